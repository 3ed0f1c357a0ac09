/*
 * Keyboard action handler that hands the current contents of the text state to onSubmit when the
 * keyboard action fires.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

private class KeyboardSubmitAction(private val text: MutableState<String>, private val onSubmit: (String) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit(text.value)
    }
}
