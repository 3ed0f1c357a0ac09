/*
 * Turns a Compose state into a parameterless callback whose behavior depends on kind. The return
 * type is Any because one branch returns Unit and the other a Boolean.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class UnifiedLibraryScreenFlagState(
    private val state: State<*>,
    private val kind: Byte,
) : () -> Any {
    // Kind 0 raises the flag; any other kind reports whether the value is above zero.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // For example, with kind 1 and a state holding 0.5, toFloat gives 0.5 and the call returns
        // true. A value of 0 or below returns false.
        when (kind.toInt()) {
            0 -> {
                (state as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (state as State<Number>).value.toFloat() > 0f
        }
    }
}
