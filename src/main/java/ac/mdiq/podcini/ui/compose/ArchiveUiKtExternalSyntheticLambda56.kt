/*
 * Confirm handler for a dialog: it hides the dialog, then starts a task on the IO scope that
 * receives the episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda56(private val showDialog: MutableState<Boolean>, private val episode: Lazy<Episode>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        // The task receives the episode still wrapped in its Lazy.
        runOnIOScope(`ArchiveUiKt$PagedEpisodeRow$12$2$1$1`(episode, null))
    }
}
