/*
 * Confirms the fast-forward interval: it saves the chosen seconds as fastForwardSecs in the
 * preferences, then closes the drawer.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class SaveFastForwardIntervalAction(private val prefsState: State<Any?>, private val skipIntervalState: MutableIntState, private val showDrawer: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // The cast requires prefsState to hold AppPrefs; otherwise it throws here, and the drawer
        // stays open.
        upsertBlk(prefsState.value as AppPrefs) { it.fastForwardSecs = skipIntervalState.intValue }
        showDrawer.value = false
    }
}
