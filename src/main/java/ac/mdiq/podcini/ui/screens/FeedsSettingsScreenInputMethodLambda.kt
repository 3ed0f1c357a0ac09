/*
 * A three-way callback on one class: ids 0 and 1 both set the flag held in target to false. Every
 * other id expects an InputMethodManagerImpl and returns the input method service of its view's
 * context.
 */
package ac.mdiq.podcini.ui.screens

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.MutableState

// ids 0 and 1 clear a Boolean state; any other id looks up the view's InputMethodManager.
class FeedsSettingsScreenInputMethodLambda(@JvmField val target: Any?, @JvmField val id: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val systemService = (target as InputMethodManagerImpl).view.context
                    .getSystemService("input_method")
                // The non-null cast throws if the context yields no such service, so callers only
                // ever receive a real manager.
                return systemService as InputMethodManager
            }
        }
    }
}
