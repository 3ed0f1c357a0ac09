/*
 * Handles a quality choice. It stores the quality into qualityState and then passes the current
 * AppPrefs to upsertBlk with a block that holds qualityState.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.activity.MainActivityExternalSyntheticLambda20
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.AVQuality
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda36(
    @JvmField val qualityState: MutableState<AVQuality>,
    @JvmField val prefsState: State<*>
) : (AVQuality) -> Unit {

    override fun invoke(quality: AVQuality) {
        val state = qualityState
        // The write happens before the block is built, so the block gets a state that already
        // holds the new quality.
        state.value = quality
        upsertBlk(prefsState.value as AppPrefs, MainActivityExternalSyntheticLambda20(state, 1.toByte()))
    }
}
