/*
 * Seeks the player to a caption cue, landing at the episode's transcriptStartPos plus the cue
 * start in milliseconds. When there is no player, nothing happens.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.CaptionCue
import ac.mdiq.podcini.storage.model.Episode

class CaptionCueSeekAction(val player: MediaPlayerBase?,
                                                 val cue: CaptionCue,
                                                 val episode: Episode
) : () -> Unit {
    override fun invoke(): Unit {
        val it = player
        if (it != null) {
            val startMs = cue.startMs.toInt()
            // For example, transcriptStartPos 5000 and a cue startMs of 12000 give seekTo(17000).
            it.seekTo(episode.transcriptStartPos + startMs)
        }
    }
}
