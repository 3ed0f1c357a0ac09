/*
 * Runs one of two click actions chosen by the byte id. Id 0 navigates to a primary destination and
 * clears the back stack, first re-expanding a dismissed player when the destination is Listen. Any
 * other id sets the first boolean state to true and the second to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.NavKey
import ac.mdiq.podcini.ui.screens.selectPrimary
import androidx.compose.runtime.MutableState
import kotlin.Unit

class ArchiveNavigationKtExternalSyntheticLambda4(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val key = first as NavKey
                val state = second as PlayerControlsState?
                // Returning to Listen brings back a dismissed player
                if (key == Listen && state != null) {
                    // The player state changes only when an episode was dismissed, so returning to
                    // Listen with the player already showing leaves its expansion untouched.
                    if (state.dismissedEpisodeId != null) {
                        state.dismissedEpisodeId = null
                        state.updateExpanded(true)
                    }
                }
                // This runs after the player state has been reset, so the Listen screen already
                // sees the expanded player when it becomes the primary destination.
                selectPrimary(key, clearStack = true)
                return Unit
            }
            else -> {
                val state = first as MutableState<Boolean>
                val state1 = second as MutableState<Boolean>
                state.value = true
                state1.value = false
                return Unit
            }
        }
    }
}
