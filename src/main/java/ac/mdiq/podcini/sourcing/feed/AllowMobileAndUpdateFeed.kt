/*
 * Allows mobile data under the feed_refresh key first, then starts the feed update on the IO scope
 * without waiting for it to finish.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.utils.NetworkUtils

class AllowMobileAndUpdateFeed(private val updater: FeedUpdater) : () -> Unit {
    override fun invoke() {
        NetworkUtils.setAllowMobileFor("feed_refresh")
        runOnIOScope { updater.updateFeed() }
    }
}
