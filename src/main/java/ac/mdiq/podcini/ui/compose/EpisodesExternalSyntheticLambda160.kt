/*
 * Confirms a selection dialog: the chosen episodes are sorted and handed with the episode to an
 * IO-scope task, then the selection is emptied and the dialog hidden.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateSet

class EpisodesExternalSyntheticLambda160(private val selection: SnapshotStateSet<Episode>, private val episode: Episode, private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // sortedWith returns a new list, so the background task keeps the chosen episodes even
        // though the set is cleared right after.
        val selected = selection.sortedWith(TranscriptDialogSortedBy1())
        runOnIOScope(TranscriptDialogIoTask(episode, selected, null))
        selection.clear()
        showDialog.value = false
    }
}
