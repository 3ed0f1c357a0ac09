/*
 * One Function1 object holds a single captured value and a kind byte, and each call runs one of
 * three actions: store a received string into a MutableState, react to new layout coordinates for
 * a SelectionManager's container, or place a captured Placeable at the origin. Every branch
 * returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager$$ExternalSyntheticLambda16`
import androidx.compose.foundation.text.selection.`SelectionManager$$ExternalSyntheticLambda17`
import androidx.compose.foundation.text.selection.`SelectionManager$$ExternalSyntheticLambda18`
import androidx.compose.foundation.text.selection.createSubSelections
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable

/**
 * The kind byte is compared as an int. 0 and 1 pick the first two branches and any other value
 * falls to placement. The captured value must be of the type that branch casts to, or the call
 * throws ClassCastException.
 */
class PlaylistControlsKtExternalSyntheticLambda84(@JvmField val captured: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                state.value = obj as String
                Unit
            }
            1 -> {
                val manager = captured as SelectionManager
                val coordinates = obj as LayoutCoordinates?
                val selectionRegistrar = manager.selectionRegistrar
                manager.containerLayoutCoordinates = coordinates
                // Null or detached coordinates skip the sub-selection rebuild but still reach the
                // handle check below.
                if (coordinates != null && coordinates.isAttached) {
                    val selection = manager.selection
                    // Sub-selections are rebuilt only when a selection exists and the registrar
                    // holds none, so later layout passes leave an existing map alone.
                    if (selection != null && selectionRegistrar.subselections.size == 0) {
                        // An empty sorted list leaves the map unset, but focus is still requested
                        // below.
                        val list = selectionRegistrar.sort(manager.requireContainerCoordinates())
                        if (!list.isEmpty()) {
                            val map = createSubSelections(
                                selection, list,
                                `SelectionManager$$ExternalSyntheticLambda16`(),
                                `SelectionManager$$ExternalSyntheticLambda17`(0.toByte()),
                                `SelectionManager$$ExternalSyntheticLambda18`(selection)
                            )
                            selectionRegistrar.subselections = map
                        }
                        manager.focusRequester.requestFocus()
                    }
                }
                if (manager.hasFocus && manager.selection != null) {
                    // Position of the container's origin in window coordinates
                    val offset: Offset? = if (coordinates != null) coordinates.localToWindow(Offset.Zero) else null
                    // Handles and toolbar are recomputed only when the container's window position
                    // changes. For example, moving from (0,0) to (0,120) triggers one update,
                    // while a relayout at the same spot does nothing.
                    if (manager.previousPosition != offset) {
                        manager.previousPosition = offset
                        manager.updateHandleOffsets()
                        manager.updateSelectionToolbar()
                    }
                }
                Unit
            }
            else -> {
                val placeable = captured as Placeable
                with(obj as Placeable.PlacementScope) {
                    // placeRelative mirrors x in right-to-left layouts, so (0,0) puts the child at
                    // its parent's start corner.
                    placeable.placeRelative(0, 0)
                }
                Unit
            }
        }
    }
}
