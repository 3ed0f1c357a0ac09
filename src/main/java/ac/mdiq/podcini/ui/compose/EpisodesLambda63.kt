package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlkEmb
import ac.mdiq.podcini.storage.model.Todo
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState

/**
 * Shared body of several one-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda63(
    private val captured: Any?,
    private val capturedOther: Any?,
    private val id: Byte,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val todo = captured as Todo
                val state = capturedOther as MutableState<Boolean>
                val checked = arg as Boolean
                state.value = checked
                upsertBlkEmb(todo, EpisodesLambda100(state))
                return Unit
            }
            else -> {
                val node = captured as AnchoredDraggableNode<*>
                val scope = capturedOther as AnchoredDragScope
                val delta = (arg as DragEvent.DragDelta).delta
                // A reversed direction flips the sign before the axis is picked: a delta of (0,
                // 12) on a reversed vertical node becomes (0, -12).
                val scaled = delta * (if (node.isReverseDirection()) -1f else 1f)
                // Only the component along the drag orientation moves the anchor.
                val amount = if (node.orientation == Orientation.Vertical) scaled.y else scaled.x
                // newOffsetForDelta turns the single-axis amount into a new absolute offset, which
                // dragTo applies within the captured drag scope.
                scope.dragTo(node.state.newOffsetForDelta(amount))
                return Unit
            }
        }
    }
}
