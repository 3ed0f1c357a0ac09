/*
 * Adds the drop-down menu entries for an archive item: an optional pin entry and two move entries.
 * Each move entry is enabled only when the item's new position would still fall inside moveState.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.ArchivePinMenuItems(
    pin: LibraryPin?,
    scope: CoroutineScope,
    moveUpLabel: String,
    moveDownLabel: String,
    pinLabel: String,
    editState: MutableState<String?>,
    key: String,
    moveState: MutableState<List<String>>,
) {
    if (pin != null) {
        DropdownMenuItem(
            text = { Text(pinLabel) },
            onClick = remember(scope, pin) { ArchiveMenuAction(editState, pin, scope) }
        )
    }
    // The pairs give up as -1 and down as +1.
    for ((delta, label) in listOf(-1 to moveUpLabel, 1 to moveDownLabel)) {
        val itemCount = moveState.value.size
        // For example, with moveState [a, b, c] and key a, up gives index -1, which is outside 0
        // until 3, so up is disabled; down gives 1, so down is enabled.
        val targetIndex = moveState.value.indexOf(key) + delta
        val canMove = targetIndex in 0 until itemCount
        DropdownMenuItem(
            text = { Text(label) },
            onClick = remember(key, delta, scope) { ArchiveMoveAction(key, delta, moveState, editState, scope) },
            enabled = canMove
        )
    }
}
