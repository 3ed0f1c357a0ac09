/*
 * Resumes a saved episode at its stored position in the given player slot; a null pair or an
 * unknown episode id does nothing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.storage.database.episodeById

class ResumeSavedEpisodeAction(val
 positionAndEpisode: Pair<*, *>?, val playerSlot: Int) : Function0<Unit> {
    override fun invoke() {
        val pair = positionAndEpisode
        if (pair != null) {
            // Pair order is position, then episode id; a member that is not a Number makes the
            // cast throw.
            val position = (pair.first as Number).toLong()
            val episode = episodeById((pair.second as Number).toLong())
            if (episode != null) {
                PlaybackStarter(episode, position).start(playerSlot)
            }
        }
    }
}
