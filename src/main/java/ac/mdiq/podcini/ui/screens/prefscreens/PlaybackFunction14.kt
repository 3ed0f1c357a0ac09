/*
 * Boolean callback that stores the toggled value as playNextOnCompletion in the current AppPrefs
 * through upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.State

internal class PlaybackFunction14(
        private val appPrefsState: State<AppPrefs>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The preferences are read from appPrefsState on every call.
        upsertBlk(appPrefsState.value) { it.playNextOnCompletion = enabled }
    }
}
