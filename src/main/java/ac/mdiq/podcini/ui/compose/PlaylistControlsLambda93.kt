/*
 * Implements one-argument callbacks chosen by classId over the captured f0. Ids 0 and 1 store the
 * given String in a MutableState. Any other id takes the container's new LayoutCoordinates and
 * rebuilds subselections when a selection exists without them. It also moves the handles and
 * toolbar when the container shifts in the window.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.createSubSelections
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class PlaylistControlsLambda93(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            1.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager
                val containerCoordinates = p as LayoutCoordinates?

                val registrar = selectionManager.selectionRegistrar
                selectionManager.containerLayoutCoordinates = containerCoordinates
                if (containerCoordinates != null && containerCoordinates.isAttached) {
                    val selection = selectionManager.selection
                    // Subselections are rebuilt only when a selection exists but none are
                    // registered. Before that, the selectables are sorted against the container
                    // coordinates.
                    if (selection != null && registrar.subselections.isEmpty()) {
                        val sorted = registrar.sort(selectionManager.requireContainerCoordinates())
                        if (sorted.isNotEmpty()) {
                            // Each sorted selectable is keyed by its selectableId and mapped to
                            // the whole current selection. An empty sort leaves subselections as
                            // they were.
                            registrar.subselections =
                                createSubSelections(
                                    selection,
                                    sorted,
                                    { selectable -> selectable.selectableId },
                                    { previous, _ -> previous },
                                    { selection }
                                )
                        }
                        // Focus is requested whenever a selection exists with no subselections,
                        // even if sorting found nothing.
                        selectionManager.focusRequester.requestFocus()
                    }
                }

                if (selectionManager.hasFocus && selectionManager.selection != null) {
                    // This is the window offset of the container origin. A null container gives
                    // null, which counts as a change unless previousPosition is already null.
                    val currentPosition =
                        containerCoordinates?.localToWindow(Offset.Zero)

                    // Handles and toolbar are recomputed only when the container moved. For
                    // example, a shift from (0, 120) to (0, 80) refreshes them, while an unchanged
                    // offset does nothing.
                    if (selectionManager.previousPosition != currentPosition) {
                        selectionManager.previousPosition = currentPosition
                        selectionManager.updateHandleOffsets()
                        selectionManager.updateSelectionToolbar()
                    }
                }
                return Unit
            }
        }
    }
}
