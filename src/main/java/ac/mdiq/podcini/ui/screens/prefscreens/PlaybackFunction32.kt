/*
 * String callback that stores the given ratio as centerCropKeeperRatio in the current AppPrefs.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.State

internal class PlaybackFunction32(
        val appPrefsState: State<AppPrefs>
) : (String) -> Unit {
    override fun invoke(ratio: String) {
        // The other callbacks use upsertBlk, but here upsert is handed to runOnIOScope.
        runOnIOScope { upsert(appPrefsState.value) { it.centerCropKeeperRatio = ratio } }
    }
}
