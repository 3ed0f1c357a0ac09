/*
 * Passes a switch's checked value to upsertBlk, along with the current preferences, through a
 * PlaybackKtExternalSyntheticLambda49 built from it.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda27(val appPrefs: State<AppPrefs>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // appPrefs.value is read at call time.
        upsertBlk(appPrefs.value, PlaybackKtExternalSyntheticLambda49(checked))
    }
}
