/*
 * Kind 0 puts the text "search" into a String state, and kinds 1 and 2 set a Boolean state to
 * false; all three return Unit.
 */
package ac.mdiq.podcini.lyrics

import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

// Shared lambda body; kind selects which behaviour runs.
class LyricsPanelInputLambda(private val target: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> (target as MutableState<String>).value = "search"
            1 -> (target as MutableState<Boolean>).value = false
            2 -> (target as MutableState<Boolean>).value = false
            else -> {
                // Any other kind expects a TextInputServiceAndroid target and returns a
                // BaseInputConnection over its view, with false marking it as not a full editor.
                return BaseInputConnection((target as TextInputServiceAndroid).view, false)
            }
        }
        return Unit
    }
}
