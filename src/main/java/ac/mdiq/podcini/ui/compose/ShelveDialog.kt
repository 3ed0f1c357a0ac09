/*
 * The shelve dialog of the episode list's "Shelve" (the speed dial's shelve row,
 * ShelveSpeedDialRow, shown through ShowShelveDialog): a shelf is a synthetic
 * feed (made in the app, no source URL), whose episodes come from other feeds and keep their
 * origFeedTitle. The shelves are listed to pick one; Confirm moves the episodes onto it (their
 * feedId, set by ReceiverTextOrSetFeedId) and the dialog closes. With no shelf, it says to
 * create one first.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.updateEpisodeBatches
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun ShelveDialog(episodes: List<Episode?>, onDismiss: () -> Unit) {
    val shelves = remember { getFeedList("").filter { it.isSynthetic() } }
    val picked = remember { mutableStateOf(0L) }
    AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(R.string.shelve_label)) },
        text = {
            if (shelves.isEmpty()) Text(stringResource(R.string.create_synthetic_first_note))
            else Column {
                for (f in shelves) Row(Modifier.selectable(picked.value == f.id) { picked.value = f.id }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = picked.value == f.id, onClick = null)
                    Text(f.title ?: "")
                }
            }
        },
        confirmButton = {
            TextButton(enabled = picked.value != 0L, onClick = {
                val shelf = shelves.first { it.id == picked.value }
                runOnIOScope { updateEpisodeBatches(episodes.filterNotNull()) { ReceiverTextOrSetFeedId(shelf, 1)(null, it) } }
                onDismiss()
            }) { Text(stringResource(R.string.confirm_label)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
