/*
 * Calls navTo to open EpisodeInfo for the captured episode's id, passing PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode

class OpenNoticeEpisodeAction(private val episode: Episode) : Function0<Unit> {
    override fun invoke() {
        navTo(EpisodeInfo(episode.id), PopMode.None)
    }
}
