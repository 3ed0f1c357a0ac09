/*
 * Recomposes TapDialog with the captured lyrics, player, dismiss and confirm callbacks. p2 is
 * ignored, and the stored data flags are passed with their low bit set through updateChangedFlags.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LyricsPanelLambda56(private val lyrics: Lyrics, private val base: MediaPlayerBase,
                          private val onDismiss: (Any?) -> Unit, private val onConfirm: () -> Unit, private val data: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TapDialog(lyrics, base, onDismiss, onConfirm, p1, updateChangedFlags(data or 0x1))
    }
}
