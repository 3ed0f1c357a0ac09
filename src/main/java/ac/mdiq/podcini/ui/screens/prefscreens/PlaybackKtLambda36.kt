/*
 * Handles a pick of mobile-update quality: it stores the choice in the UI state, then saves it to
 * the app preferences.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.AVQuality
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PlaybackKtLambda36(private val state: MutableState<AVQuality>, private val prefsState: State<Any?>) : Function1<AVQuality, Unit> {
    override fun invoke(q: AVQuality) {
        state.value = q
        // This saves state.value, which was just set to q, so the saved and shown values match;
        // the cast throws unless prefsState holds AppPrefs.
        upsertBlk(prefsState.value as AppPrefs) { it.mobileUpdateQuality = state.value }
    }
}
