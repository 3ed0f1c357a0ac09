/*
 * Id 0 empties the captured String state and returns Unit. Any other id just returns the captured
 * TextForegroundStyle, acting as a supplier of that fixed value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextForegroundStyle

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda59(val captured: Any?, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = ""
                return Unit
            }
            else -> return captured as TextForegroundStyle
        }
    }
}
