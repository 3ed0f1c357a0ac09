/*
 * Runs one of three small actions picked by classId on an untyped target: it flips a Boolean
 * state, clears a String state, or reads a drag state's anchors and target value together as a
 * pair.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

internal class EpisodesKtLambda82(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
              // The casts are unchecked, so a target of the wrong type for its classId throws
              // ClassCastException.
              target as MutableState<Boolean>
                target.value = !target.value
                return Unit
            }
            1 -> {
                target as MutableState<String>
                target.value = ""
                return Unit
            }
            else -> {
                target as AnchoredDraggableState<*>
                return target.anchors to target.targetValue
            }
        }
    }
}
