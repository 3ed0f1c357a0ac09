/*
 * Boolean callback that writes the toggled value into AppPrefs.autoDelete through upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.State

internal class AutoDeleteToggle(
        private val appPrefsState: State<AppPrefs>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // appPrefsState is read again on each call, so the latest preferences are updated.
        upsertBlk(appPrefsState.value) { it.autoDelete = enabled }
    }
}
