/*
 * Runs one of two actions chosen by classId: code 0 sets a Boolean state to false and returns
 * Unit, and any other code returns the draggable state's current anchors paired with its target
 * value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda156(
    val value: Any,
    val classId: Byte
) : () -> Any {

    // classId picks which of the two merged lambdas runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (this.value as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val anchoredDraggableState = this.value as AnchoredDraggableState<*>
                anchoredDraggableState.anchors to anchoredDraggableState.targetValue
            }
        }
    }
}
