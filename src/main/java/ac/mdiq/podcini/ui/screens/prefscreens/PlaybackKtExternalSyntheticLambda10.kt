/*
 * Handles a video-mode choice. On invoke it casts the held State's value to AppPrefs and passes it
 * to upsertBlk, together with a MainActivityExternalSyntheticLambda4 built from the chosen mode
 * and the byte 1.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.activity.MainActivityExternalSyntheticLambda4
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.VideoMode
import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda10(@JvmField val prefsState: State<*>) : (VideoMode, Boolean) -> Unit {

    override fun invoke(mode: VideoMode, checked: Boolean) {
        upsertBlk(prefsState.value as AppPrefs, MainActivityExternalSyntheticLambda4(mode, 1.toByte()))
    }
}
