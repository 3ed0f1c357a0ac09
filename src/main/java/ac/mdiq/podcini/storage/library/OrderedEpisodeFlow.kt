/*
 * Turns an episode query into a stream of ordered snapshots, choosing one of three paths by sort
 * order. Orders the database can express are sorted inside the query, with id as the tiebreak.
 * Feed orders combine episode and feed change streams and re-sort on each change. All other orders
 * are sorted in memory, reusing the last order when orderKey shows no changed episode moved. Work
 * runs on the default dispatcher, and mapLatest drops a sort still running when a newer change
 * arrives.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.internal.query.ObjectQuery
import io.github.zentelin.krdb.notifications.UpdatedResults
import io.github.zentelin.krdb.query.Sort
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/** The value [episode] is ordered by under [order]. With [albumOrder], [EpisodeSortOrder.TRACK_NUMBER_ASC]
 *  and [EpisodeSortOrder.TRACK_NUMBER_DESC] compare `(disc number, track number, title)` instead of track number alone. */
fun orderKey(episode: Episode, order: EpisodeSortOrder, albumOrder: Boolean): Serializable? {
    // Album order applies to both track orders, so in ascending order disc 1 track 10 comes before
    // disc 2 track 1.
    if (albumOrder && (order == EpisodeSortOrder.TRACK_NUMBER_ASC || order == EpisodeSortOrder.TRACK_NUMBER_DESC))
        return Triple(episode.discNumber, episode.trackNumber, episode.title)
    return when (order) {
        EpisodeSortOrder.TITLE_A_Z, EpisodeSortOrder.TITLE_Z_A -> episode.title
        EpisodeSortOrder.DURATION_SHORT_LONG, EpisodeSortOrder.DURATION_LONG_SHORT -> episode.duration
        EpisodeSortOrder.VIEW_COUNT_DEC, EpisodeSortOrder.VIEW_COUNT_ASC -> episode.viewCount
        EpisodeSortOrder.PLAYED_DATE_NEW_OLD, EpisodeSortOrder.PLAYED_DATE_OLD_NEW -> episode.lastPlayedTime
        EpisodeSortOrder.PLAYED_COMPLETION_DATE_NEW_OLD, EpisodeSortOrder.PLAYED_COMPLETION_DATE_OLD_NEW -> episode.playbackCompletionTime
        EpisodeSortOrder.DOWNLOAD_DATE_NEW_OLD, EpisodeSortOrder.DOWNLOAD_DATE_OLD_NEW -> episode.downloadTime
        EpisodeSortOrder.COMMENT_NEW_OLD, EpisodeSortOrder.COMMENT_OLD_NEW -> episode.commentTime
        EpisodeSortOrder.TRACK_NUMBER_ASC, EpisodeSortOrder.TRACK_NUMBER_DESC -> episode.trackNumber
        // The key pairs pubDate with viewCount, so an episode whose publish date or view count
        // changes counts as moved.
        EpisodeSortOrder.VIEWS_SPEED_HIGH_LOW, EpisodeSortOrder.VIEWS_SPEED_LOW_HIGH -> Pair(episode.pubDate, episode.viewCount)
        EpisodeSortOrder.LIKE_HIGH_LOW, EpisodeSortOrder.LIKE_LOW_HIGH -> episode.likeCount
        EpisodeSortOrder.EPISODE_FILENAME_A_Z, EpisodeSortOrder.EPISODE_FILENAME_Z_A, EpisodeSortOrder.LINK_ASC, EpisodeSortOrder.LINK_DESC -> episode.link
        EpisodeSortOrder.ARTIST_ASC, EpisodeSortOrder.ARTIST_DESC -> episode.artist
        EpisodeSortOrder.ALBUM_ASC, EpisodeSortOrder.ALBUM_DESC -> episode.album
        // Feed keys start with feedId, so moving an episode to another feed changes its key even
        // when the feed's title, score or count stays equal.
        EpisodeSortOrder.FEED_NAME_A_Z, EpisodeSortOrder.FEED_NAME_Z_A ->
            Pair(episode.feedId, episode.feed?.title)
        EpisodeSortOrder.FEED_SCORE_HIGH_LOW, EpisodeSortOrder.FEED_SCORE_LOW_HIGH ->
            Pair(episode.feedId, episode.feed?.score)
        EpisodeSortOrder.FEED_SCORE_COUNT_HIGH_LOW, EpisodeSortOrder.FEED_SCORE_COUNT_LOW_HIGH ->
            Pair(episode.feedId, episode.feed?.scoreCount)
        EpisodeSortOrder.SIZE_SMALL_LARGE, EpisodeSortOrder.SIZE_LARGE_SMALL -> episode.size
        // Insertion order follows the episode id.
        EpisodeSortOrder.INSERTED_ASC, EpisodeSortOrder.INSERTED_DESC -> episode.id
        EpisodeSortOrder.EPISODE_FEED_NEW_OLD, EpisodeSortOrder.EPISODE_FEED_OLD_NEW -> Pair(episode.feedId, episode.pubDate)
        else -> episode.pubDate
    }
}

/** Streams the query's episodes in [order]. Orders the database can sort are sorted in the query itself;
 *  feed orders are re-sorted whenever the episodes or the feeds change; all others are sorted in memory,
 *  reusing the previous order when a change cannot move any episode. */
@OptIn(ExperimentalCoroutinesApi::class)
fun ObjectQuery<Episode>.orderedFlow(order: EpisodeSortOrder, albumOrder: Boolean = false, database: Realm = realm, observePosition: Boolean = false, predicate: ((Episode) -> Boolean)? = null): Flow<Any> = flow {
    // Notifications are limited to these key paths, so position updates only re-emit when
    // observePosition asks for them.
    val keyPaths = episodeObservationKeys(order) + (if (observePosition) listOf("position") else emptyList())
    // A Kotlin predicate or the triple album key cannot be evaluated by the database, so either
    // one forces sorting in memory.
    if (predicate == null && !albumOrder && order in databaseSorts) {
        val sort = EpisodeSortOrder.sortPairOf(order)
        // Ascending id as the second sort key gives episodes with equal sort values a fixed order
        // between emissions.
        emitAll(this@orderedFlow.sort(sort, "id" to Sort.ASCENDING).asFlow(keyPaths).map { change ->
            NativeEpisodeSnapshot(change.list, sort.first, sort.second)
        })
        return@flow
    }
    // Feed titles and scores live on Feed objects, so episode notifications alone would miss a
    // rename or rescoring; every feed is watched for those fields.
    if (order.name.startsWith("FEED_")) {
        val episodeChanges = this@orderedFlow.asFlow(keyPaths)
        val feedChanges = database.query(Feed::class, "TRUEPREDICATE").asFlow(listOf("eigenTitle", "customTitle", "score", "scoreCount"))
        emitAll(combine(episodeChanges, feedChanges) { episodes, feeds -> episodes.list to feeds.list }
            .mapLatest { (episodes, feeds) ->
                val feedsById = feeds.associateBy { it.id }
                // A missing predicate is replaced by one that accepts every episode.
                orderedEpisodes(episodes, order, albumOrder, predicate ?: { true }, feedsById)
            })
        return@flow
    }
    var previous: OrderedEpisodes? = null
    emitAll(this@orderedFlow.asFlow(keyPaths).mapLatest { change ->
        val last = previous
        // Cleared before any work, so a run cancelled by mapLatest leaves no previous result. The
        // next change's indices are then never checked against a list they do not describe.
        previous = null
        if (last != null) {
            val source = last.source
            // Changes that insert or delete nothing and keep every changed episode's filter result, id and
            // sort key cannot move any episode, so the previous order still applies
            if (change is UpdatedResults && change.insertions.isEmpty() && change.deletions.isEmpty() && change.changes.all { i ->
                    (predicate == null || predicate(source[i]) == predicate(change.list[i])) &&
                        source[i].id == change.list[i].id &&
                        orderKey(source[i], order, albumOrder) == orderKey(change.list[i], order, albumOrder)
                }) {
                // With nothing inserted or deleted, a changed index names the same slot in both
                // lists. For example, a five-episode list where only episode 2 changed a field
                // outside the key keeps the old order over the new list.
                return@mapLatest OrderedEpisodes(change.list, last.order).also { previous = it }
            }
        }
        // Full sort; the result is kept so the next change can be checked against it.
        orderedEpisodes(change.list, order, albumOrder, predicate ?: { true }).also { previous = it }
    })
}.flowOn(Dispatchers.Default)
