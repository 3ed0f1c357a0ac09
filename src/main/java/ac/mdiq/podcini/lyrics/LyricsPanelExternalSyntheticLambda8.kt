/*
 * Calls TapDialog again with the arguments it captured, for use when that dialog must be
 * recomposed.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the tap dialog with the flags it was first called with. */
class LyricsPanelExternalSyntheticLambda8(
    val lyrics: Lyrics,
    val player: MediaPlayerBase,
    val onSave: (Lyrics) -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the low bit on the stored flags before updateChangedFlags adjusts them. The
        // incoming changed value is not used.
        val updatedFlags = updateChangedFlags(flags or 1)
        LyricsPanelKt.TapDialog(lyrics, player, onSave, onDismiss, composer, updatedFlags)
    }

}
