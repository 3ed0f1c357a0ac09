/*
 * Runs one of two actions picked by kind: kind 0 sets the captured Boolean state to true and
 * returns Unit, while any other kind returns the text field state's layout result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState

class ArchivePlayerLambda16(
    private val target: Any,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = true
                Unit
            }

            else -> {
                (target as LegacyTextFieldState).layoutResult
            }
        }
    }
}
