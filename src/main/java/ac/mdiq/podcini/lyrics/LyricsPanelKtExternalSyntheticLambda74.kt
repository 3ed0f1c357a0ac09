/*
 * Calls LyricsPanel again with the captured episode and player, setting bit 0 of the captured Int
 * and passing the result of updateChangedFlags as the changed argument.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.Composer

class LyricsPanelKtExternalSyntheticLambda74(val i: Int, val isPlaying: MediaPlayerBase, val episode: Episode) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(i or 1)
        LyricsPanel(episode, isPlaying, composer, updateChangedFlags)
    }
}
