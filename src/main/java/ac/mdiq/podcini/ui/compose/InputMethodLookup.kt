/*
 * Supplies the system InputMethodManager on demand, looking it up from the context of the view
 * held by a Compose InputMethodManagerImpl.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.text.input.InputMethodManagerImpl

class InputMethodLookup(private val inputMethodManagerImpl: InputMethodManagerImpl) : kotlin.Function0<InputMethodManager> {
    override fun invoke(): InputMethodManager {
        // The service is fetched again on each call rather than stored, so it always comes from
        // the view's current context.
        return inputMethodManagerImpl.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
