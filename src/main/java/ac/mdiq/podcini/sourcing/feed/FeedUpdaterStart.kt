/*
 * The refresh run of a FeedUpdater: shows the preparing text, refreshes every stored feed that is
 * kept updated and has a remote URL (fullUpdate decides how much of each stored episode is
 * replaced), runs auto-enqueue and auto-download for them (autoDLEQ), then runs the
 * refreshing/post-refreshing/clear text phases. UpdateFeedBlock and
 * FeedUpdaterStart71 are the suspend blocks the UI hands to runOnIOScope to start it.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.automation.autoDLEQ
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Refreshes all subscribed remote feeds; returns the number of new episodes. */
suspend fun FeedUpdater.updateFeed(): Int {
    prepare()
    val feeds = realm.query(Feed::class).find().map { realm.copyFromRealm(it) }
        .filter { it.keepUpdated && !it.isLocalFeed && it.downloadUrl.isNotBlank() }
    var added = 0
    for (feed in feeds) added += refreshFeed(feed, fullUpdate)
    autoDLEQ(feeds.map { it.id })
    refresh()
    return added
}

class UpdateFeedBlock(val updater: FeedUpdater, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { updater.updateFeed() }
}

class FeedUpdaterStart71(val updater: FeedUpdater, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { updater.updateFeed() }
}
