/*
 * Confirm handler for a dialog: it hides the dialog, then starts a task on the IO scope for the
 * episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda47(private val showDialog: MutableState<Boolean>, private val episode: Lazy<Episode>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        // The Lazy episode is passed to the task without being resolved here.
        runOnIOScope(`ArchiveUiKt$PagedEpisodeRow$6$1$1`(episode, null))
    }
}
