/*
 * Dismiss action that launches ArchiveExpandedPlayerJob for the episode and state on the IO scope,
 * then sets state1 to false right away in the same call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

class ArchivePlayerEpisodeDismiss(private val episode: Episode,
                                  private val state: MutableState<Boolean>,
                                  private val state1: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        runOnIOScope { ArchiveExpandedPlayerJob(episode, state) }
        state1.value = false
    }
}
