/*
 * Fills a dropdown menu for a navigation item with an optional pin entry, followed by move up and
 * move down entries. Each move entry is enabled only when the item's position in moveState allows
 * that move.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.ArchiveNavigationPinMenu(
    pin: LibraryPin?,
    scope: CoroutineScope,
    upLabel: String,
    downLabel: String,
    pinLabel: String,
    pinState: MutableState<LibraryPin?>,
    itemId: String,
    moveState: MutableState<List<String>>
) {
    if (pin != null) {
        DropdownMenuItem(
            text = { Text(pinLabel) },
            onClick = (ArchiveNavigationCallbackAction(
                first = pinState,
                second = pin,
                third = scope,
                classId = 0
            ))
        )
    }
    // Each pair holds a label and an index offset. For the list [a, b, c] and item a, up checks
    // index -1 and is disabled, while down checks index 1 and is enabled. If the item is not in
    // the list, indexOf gives -1, so only down can be enabled.
    listOf(upLabel to -1, downLabel to 1).forEach { (label, direction) ->
        val canMove = moveState.value.indexOf(itemId) + direction in moveState.value.indices
        DropdownMenuItem(
            text = { Text(label) },
            onClick = (ArchiveNavigationMoveAction(
                itemId = itemId,
                direction = direction,
                moveState = moveState,
                pinState = pinState,
                scope = scope
            )),
            enabled = canMove
        )
    }
}
