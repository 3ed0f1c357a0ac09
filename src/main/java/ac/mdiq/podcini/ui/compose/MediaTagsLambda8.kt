/*
 * Callable keyed by classId that either raises a shared integer state by 20 or fetches the
 * platform InputMethodManager through the view's context.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.MutableIntState

class MediaTagsLambda8(val value: Any?, val classId: Byte) : Function0<Any> {
    override operator fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                ((value as MutableIntState)).intValue = ((value as MutableIntState)).intValue + 20
                return Unit
            }
            else -> {
                return ((value as InputMethodManagerImpl).view.context.getSystemService("input_method") as InputMethodManager)
            }
        }
    }
}
