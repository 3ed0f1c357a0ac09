/*
 * Forces a playback reset and, only when curisPlaying is true, restarts curmedia through a
 * PlaybackStarter told to stream this time.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.setForcePlaybackReset
import ac.mdiq.podcini.storage.model.Episode

suspend fun videoQualityPlaybackRestart(curisPlaying: Boolean?, curmedia: Episode?) {
    setForcePlaybackReset()
    if (curisPlaying == true) {
        // The caller must pass a non-null curmedia whenever curisPlaying is true.
        val starter = PlaybackStarter(curmedia!!, null)
        starter.shouldStreamThisTime()
        starter.start(0)
    }
}
