/*
 * Captures a playback snapshot of the given episodes first, then replaces the listening queue with
 * it, marking the started episode by its id and naming the queue from a localized string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.localizedString
import studio.beldavan.podcini.R

internal suspend fun archiveSearchQueue(episodes: List<Episode>, started: Episode) {
    val snapshot = capturePlaybackSnapshot(episodes)
    val name = localizedString(R.string.archive_search)
    replaceListeningQueue(snapshot, started.id, name)
}
