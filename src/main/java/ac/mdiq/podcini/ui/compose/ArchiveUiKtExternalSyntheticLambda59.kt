/*
 * Dialog handler that hides the dialog, then starts an IO-scope task that receives the episode and
 * a Boolean fixed at construction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda59(private val showDialog: MutableState<Boolean>, private val episode: Lazy<Episode>, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        // The same class serves both choices, because the enabled value stored at construction is
        // passed to the task unchanged.
        runOnIOScope(`ArchiveUiKt$PagedEpisodeRow$12$5$1$1`(episode, enabled, null))
    }
}
