/*
 * Callback that copies a boolean into the shared clear-download dialog flag and passes the same
 * value on.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class FeedSettingsLambda57(private val `$set_showClearDownloadDialog`: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        `$set_showClearDownloadDialog`.value = p1
        // The flag changes before setFeedSetting is handed to the IO scope.
        runOnIOScope { setFeedSetting(p1) }
    }
}
