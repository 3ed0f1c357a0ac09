/*
 * One untyped target is cast to the type the branch needs on every call, so a target that does not
 * match the kind makes invoke throw ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.PlayerControlsState
import androidx.compose.runtime.MutableState

/** Clears a text state (kind 0) or collapses the player controls. */
class ClearOrCollapseAction(
    private val target: Any, private val kind: Byte
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = ""
                return
            }
            else -> {
                (target as PlayerControlsState).updateExpanded(false)
                return
            }
        }
    }
}
