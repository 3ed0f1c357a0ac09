/*
 * A one-argument callback dispatched on caseId. Case 0 writes a String argument into a
 * MutableState<String>. Case 1 hands a pointer position to a MouseSelectionObserver to extend a
 * drag. Any other value places a Placeable at the origin of the given placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable

// caseId selects which of the merged bodies runs; some of them reach internal Compose APIs.
internal class PlaylistControlsValueHandler(private val target: Any, private val caseId: Byte) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (caseId.toInt()) {
            // The name field in PlaylistControlsContent uses this case.
            0 -> {
                (target as MutableState<String>).value = argument as String
            }

            1 -> {
                val change = argument as PointerInputChange
                // The change is consumed only when the observer returns true; otherwise it is left
                // for other handlers.
                if ((target as MouseSelectionObserver).onExtendDrag(change.position)) {
                    change.consume()
                }
            }

            else -> {
                // placeRelative is a PlacementScope member, so the argument serves as receiver;
                // relative placement mirrors x in right-to-left layouts.
                with(argument as Placeable.PlacementScope) {
                    (target as Placeable).placeRelative(0, 0)
                }
            }
        }
    }
}
