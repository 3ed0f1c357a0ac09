/*
 * Confirms a button-code dialog. It passes the current AppPrefs to upsertBlk with a block that
 * holds intState, then sets showState to false.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.activity.MainActivityExternalSyntheticLambda9
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda40(
    @JvmField val prefsState: State<*>,
    @JvmField val intState: MutableIntState,
    @JvmField val showState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        upsertBlk(prefsState.value as AppPrefs, MainActivityExternalSyntheticLambda9(intState, 1.toByte()))
        // showState is cleared only after upsertBlk returns.
        showState.value = false
    }
}
