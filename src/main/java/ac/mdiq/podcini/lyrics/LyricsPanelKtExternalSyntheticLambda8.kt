/*
 * Calls TapDialog again with the captured lyrics, player, callback and action, setting bit 0 of
 * flags and passing the result of updateChangedFlags as its changed value.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.runtime.Composer

class LyricsPanelKtExternalSyntheticLambda8(val lyrics: Lyrics, val isPlaying: MediaPlayerBase, val callback: (LyricLine) -> Unit, val action: () -> Unit, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(flags or 1)
        TapDialog(lyrics, isPlaying, callback, action, composer, updateChangedFlags)
    }
}
