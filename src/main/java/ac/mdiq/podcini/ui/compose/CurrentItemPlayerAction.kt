/*
 * Wraps a player click action as a () -> Unit whose target type is fixed by kind.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Diagnostics
import ac.mdiq.podcini.ui.screens.navTo

import androidx.compose.runtime.MutableState

// kind 0 collapses the player controls; any other kind clears the flag and opens diagnostics
class CurrentItemPlayerAction(private val target: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            // Kind 0 needs a PlayerControlsState target; other kinds need a MutableState<Boolean>,
            // or the cast throws on click.
            0 -> (target as PlayerControlsState).updateExpanded(false)
            else -> {
                (target as MutableState<Boolean>).value = false
                navTo(Diagnostics)
            }
        }
    }
}
