/*
 * Callback that sets the given Boolean state to true each time it runs; repeated calls leave it
 * true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda96(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
