/*
 * When classId is 0, launches the captured activity-result launcher with no input. Otherwise
 * returns the anchors of the captured draggable state without changing anything.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.internal.AnchoredDraggableState

class UnifiedLibraryLambda165(
    val capture: Any?,  // captured launcher / anchoredDraggableState
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val launcher = capture as ManagedActivityResultLauncher<Void?, *>
            launcher.launch(null)
            Unit
        }
        else -> {
            val anchoredDraggableState = capture as AnchoredDraggableState<*>
            anchoredDraggableState.anchors
        }
    }
}
