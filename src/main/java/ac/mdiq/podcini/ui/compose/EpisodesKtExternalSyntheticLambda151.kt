/*
 * Runs one of two no-argument actions picked by classId: 0 sets a captured String state to an
 * empty string, and anything else starts a feed refresh through the captured FeedUpdater.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.feed.FeedUpdater
import ac.mdiq.podcini.sourcing.feed.FeedUpdaterStart71
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.utils.NetworkUtils

import androidx.compose.runtime.MutableState

class EpisodesKtExternalSyntheticLambda151(val target: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when {
            classId.toInt() == 0 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                val updater = target as FeedUpdater
                // Mobile data is allowed for feed refresh before the refresh job is queued on the
                // IO scope.
                NetworkUtils.setAllowMobileFor("feed_refresh")
                runOnIOScope(FeedUpdaterStart71(updater, null))
                return Unit
            }
        }
    }
}
