/*
 * A no-argument callback that either clears a state to an empty string (classId 0) or flips a
 * Boolean state, and always returns Unit.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelLambda2(
    private val state: MutableState<Any>,
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0 -> state.value = ""
            else -> state.value = !(state.value as Boolean)
        }
        return Unit
    }
}
