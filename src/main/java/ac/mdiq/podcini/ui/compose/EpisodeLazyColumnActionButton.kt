/*
 * Handles an episode row's action button. A supplied callback takes over entirely; otherwise a new
 * listening queue is built from the shown episodes, but only when no queue is current.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes

suspend fun episodeLazyColumnActionButton(episode: Episode, types: ButtonTypes, actionButtonCB: (suspend (Episode, ButtonTypes) -> Unit)?, curQueue: PlayQueue?, episodes: List<Episode>) {
    if (actionButtonCB != null) actionButtonCB(episode, types)
    else {
        if (curQueue != null) return
        // An episode without a feed passes an empty string as the title.
        replaceListeningQueue(capturePlaybackSnapshot(episodes), episode.id, episode.feed?.title ?: "")
    }
}
