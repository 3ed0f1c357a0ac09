/*
 * Supplies zero-argument callbacks picked by classId: one unwraps a lazily built ActionButton, the
 * other pairs a drag state's anchors with its target value. The file-level suppression lets this
 * code reach material3's internal AnchoredDraggableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.compose.material3.internal.AnchoredDraggableState

internal class EpisodesVMKtLambda100(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                target as Lazy<ActionButton>
                // Lazy.value builds the button on the first call and returns the same instance on
                // every later call.
                return target.value
            }
            else -> {
                target as AnchoredDraggableState<*>
                return target.anchors to target.targetValue
            }
        }
    }
}
