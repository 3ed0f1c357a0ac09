/*
 * No-argument callback that sets the shared RSS feed dialog flag to true when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class FeedSettingsLambda64(private val `$set_showRSSFeedDialog`: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        `$set_showRSSFeedDialog`.value = true
    }
}
