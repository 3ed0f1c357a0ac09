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
    private val `f$0`: Any?,
    private val `f$1`: Any?,
    private val `$id`: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$id`.toInt()) {
            0 -> {
                val key = `f$0` as NavKey
                val state = `f$1` as PlayerControlsState?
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
                val state = `f$0` as MutableState<Boolean>
                val state1 = `f$1` as MutableState<Boolean>
                state.value = true
                state1.value = false
                return Unit
            }
        }
    }
}
