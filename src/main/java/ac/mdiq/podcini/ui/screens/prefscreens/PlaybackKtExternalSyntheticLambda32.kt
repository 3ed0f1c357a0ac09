/*
 * Passes a switch's checked value and the current preferences to upsertBlk through a
 * PlaybackKtExternalSyntheticLambda47 built from it.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda32(val appPrefs: State<AppPrefs>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // appPrefs.value is read at call time.
        upsertBlk(appPrefs.value, PlaybackKtExternalSyntheticLambda47(checked))
    }
}
