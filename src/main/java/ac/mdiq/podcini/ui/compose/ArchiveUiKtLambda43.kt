/*
 * Confirms removal: it closes the dialog first, then removes the one lazily resolved episode in
 * the block passed to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

class ArchiveUiKtLambda43(
    private val showDialog: MutableState<Boolean>,
    private val episode: Lazy<Episode>
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
        runOnIOScope {
            // The episode's Lazy is first read here.
            removeEpisodes(listOf(episode.value), true)
        }
    }
}
