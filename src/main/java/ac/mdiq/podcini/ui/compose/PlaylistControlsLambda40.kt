/*
 * Holds three zero-argument bodies picked by classId: 0 sets a Boolean state to true, 1 finishes
 * the share activity, and any other value resets a text node's substitution and redraws it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverActivity
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode

/** Zero-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class PlaylistControlsLambda40(val first: Any?, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (first as ShareReceiverActivity).finish()
                return Unit
            }
            else -> {
                val node = first as TextStringSimpleNode
                // Clearing the substitution takes the node back to its own text. The three
                // invalidations after it make semantics, measurement and drawing pick up that
                // change.
                node.textSubstitution = null
                node.requireLayoutNode().invalidateSemantics()
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
                // Unlike the other bodies, this one returns true instead of Unit, so its caller
                // gets a Boolean back.
                return true
            }
        }
    }
}
