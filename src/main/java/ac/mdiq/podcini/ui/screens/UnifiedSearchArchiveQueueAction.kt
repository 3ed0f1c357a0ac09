/*
 * A suspend action that ignores the button type. It captures a playback snapshot of the
 * search-result episodes and replaces the listening queue with it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.utils.localizedString
import studio.beldavan.podcini.R

class UnifiedSearchArchiveQueueAction(private val episodes: List<Episode>) : suspend (Episode, ButtonTypes) -> Unit {
    override suspend operator fun invoke(episode: Episode, type: ButtonTypes) {
        val snapshot = capturePlaybackSnapshot(episodes)
        // Passes the chosen episode's id and the localized archive-search label along with the
        // snapshot.
        replaceListeningQueue(snapshot, episode.id, localizedString(R.string.archive_search))
    }
}
