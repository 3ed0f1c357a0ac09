/*
 * Feeds on the database: the stored feeds as a list and a map by id, kept current by
 * monitorFeeds (started once at start-up, its job in feedMonitorJob), the feed list filtered by
 * title, storing a new feed, and removing feeds (deleted with their episodes, or shelved; a
 * deleted one is queued as removed for the sync server and the sync worker started).
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.SubscriptionLog
import ac.mdiq.podcini.sync.queue.SynchronizationQueueSink
import ac.mdiq.podcini.utils.Logd

import io.github.zentelin.krdb.UpdatePolicy

import kotlinx.coroutines.Job
import org.json.JSONArray

private const val TAG = "Feeds"

/** The stored feeds, detached, as monitorFeeds last saw them. */
var allFeeds: List<Feed> = listOf()
    private set

/** allFeeds by id. */
var feedsMap: Map<Long, Feed> = mapOf()
    private set

var feedMonitorJob: Job? = null

private fun publishFeeds(feeds: List<Feed>) {
    allFeeds = feeds
    feedsMap = feeds.associateBy { it.id }
}

/** Publishes the stored feeds now and again after every change, until cancelled. */
suspend fun monitorFeeds() {
    val db = realm
    publishFeeds(db.query(Feed::class).find().map { db.copyFromRealm(it) })
    db.query(Feed::class).asFlow().collect { change ->
        publishFeeds(change.list.map { db.copyFromRealm(it) })
        Logd(TAG, "monitorFeeds: ${allFeeds.size} feeds")
    }
}

/** Stored feeds whose title contains text (all for an empty text), by title. */
fun getFeedList(text: String): List<Feed> {
    val db = realm
    return db.query(Feed::class).find()
        .filter { text.isEmpty() || (it.title ?: "").contains(text, ignoreCase = true) }
        .sortedBy { (it.title ?: "").lowercase() }
        .map { db.copyFromRealm(it) }
}

/** Stores a new feed, giving it an id when it has none; a stored feed with the same id is replaced. */
fun addNewFeed(feed: Feed) {
    if (feed.id == 0L) feed.id = getEntityId()
    realm.writeBlocking { copyToRealm(feed, UpdatePolicy.ALL) }
    Logd(TAG, "addNewFeed: ${feed.id} ${feed.title}")
}

/** Deletes the feed with its episodes, their queue entries and downloaded files. */
suspend fun deleteFeed(feedId: Long) {
    deleteEpisodes(realm.query(Episode::class, "feedId == $0", feedId).find().toList())
    realm.write { delete(query(Feed::class, "id == $0", feedId).find()) }
}

/**
 * Ends the subscription of each feed and logs it with reason for the Deletions log. A shelved feed
 * stays, with its episodes, as a shelf (a synthetic feed: no source URL, so not refreshed); any
 * other is deleted with its episodes.
 */
suspend fun removeFeeds(feeds: List<Feed>, reason: String, shelve: Boolean) {
    val now = nowInMillis()
    feeds.forEachIndexed { i, feed ->
        realm.write {
            // the log's id is its time stamp (the Deletions tab shows it), one apart per feed
            copyToRealm(SubscriptionLog().apply {
                id = now + i
                itemId = feed.id; title = feed.title ?: ""; url = feed.downloadUrl; type = feed.type
                action = reason; cancelDate = now
            }, UpdatePolicy.ALL)
            if (shelve) query(Feed::class, "id == $0", feed.id).first().find()?.downloadUrl = ""
        }
        if (!shelve) {
            deleteFeed(feed.id)
            // queued for the sync server as removed, and dropped from the queued additions (in the stored row, not the cached copy)
            upsert(storedSyncPrefs) {
                it.QUEUED_FEEDS_REMOVED = JSONArray(it.QUEUED_FEEDS_REMOVED.ifEmpty { "[]" }).put(feed.downloadUrl).toString()
                it.QUEUED_FEEDS_ADDED = JSONArray(JSONArray(it.QUEUED_FEEDS_ADDED.ifEmpty { "[]" }).let { a -> (0 until a.length()).map(a::getString) } - feed.downloadUrl).toString()
            }
        }
        Logd(TAG, "removeFeeds: ${feed.id} ${feed.title} shelve=$shelve")
    }
    if (!shelve) SynchronizationQueueSink.serviceStarterImpl.invoke()
}
