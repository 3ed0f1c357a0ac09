/*
 * Boolean callback that saves the switch value as videoModeEnabled in the current AppPrefs via
 * upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.State

internal class PlaybackFunction19(
        private val appPrefsState: State<AppPrefs>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // appPrefsState is read at call time.
        upsertBlk(appPrefsState.value) { it.videoModeEnabled = enabled }
    }
}
