/*
 * Reacts to a video mode toggle by passing the current preferences and a
 * PlaybackKtExternalSyntheticLambda52 built from the mode to upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.VideoMode

import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda15(val appPrefs: State<AppPrefs>) : (VideoMode, Boolean) -> Unit {
    override fun invoke(mode: VideoMode, checked: Boolean) {
        // The checked flag plays no part here, so only mode reaches upsertBlk.
        upsertBlk(appPrefs.value, PlaybackKtExternalSyntheticLambda52(mode))
    }
}
