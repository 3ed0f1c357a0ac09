/*
 * A two-way action chosen by classId. Id 0 sets a Boolean state to true, the opposite of
 * LibraryDragProgress' id 0. Any other id returns the anchors of an AnchoredDraggableState.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

internal class LibraryDragAnchors(private val classId: Byte, private val target: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                run {
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<Boolean>
                    state
                }.value = true
            }
            else -> {
                // The star projection lets any value type through, since only the anchors are
                // read.
                val state = target as AnchoredDraggableState<*>
                state.anchors
            }
        }
    }
}
