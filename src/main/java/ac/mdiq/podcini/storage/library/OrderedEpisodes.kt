/*
 * Builds a sorted list of episode ids from a query result, so that a list can be ordered without
 * re-sorting live objects. Each episode that passes the predicate becomes a SortEntry holding its
 * id, feed id, a text key, a numeric key, a view-rate key and disc and track numbers, chosen by
 * the sort order. The entries are then shuffled, interleaved by feed, or sorted, and only their
 * ids are kept in the resulting OrderedEpisodes. Work runs on the default dispatcher and checks
 * for cancellation periodically, both while scanning and while sorting. episodeIdAt reads that id
 * array directly when given an OrderedEpisodes.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.utils.performanceCounter

import android.os.Trace

import io.github.zentelin.krdb.query.RealmResults

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** Returns the episode id at position [i], reading the precomputed order when the list is an [OrderedEpisodes]. */
fun episodeIdAt(list: List<Episode>, i: Int): Long = when (list) {
    is OrderedEpisodes -> list.order[i]
    else -> list[i].id
}

/** Episode field keys whose changes can affect an ordered episode list. */
fun episodeObservationKeys(order: EpisodeSortOrder): List<String> = listOf(
            EpisodeSortOrder.sortPairOf(order).first,
            "title",
            "fileUrl",
            "images.href",
            "playState",
            "rating",
            "trackNumber",
            "discNumber",
            "viewCount",
            "likeCount",
            "link",
            "feedId",
            "artist",
            "album",
            "albumArtist",
            "tags",
            "comment",
            "marks",
            "clips",
            "duration",
            "downloadUrl",
            "hasEmbeddedPicture",
            "contentKind",
            "mimeType",
            "feedType",
        )

/**
 * Builds the ordered id index of the episodes matching [predicate] off the main thread,
 * checking for cancellation while it works.
 */
suspend fun orderedEpisodes(
    source: RealmResults<Episode>,
    order: EpisodeSortOrder,
    albumOrder: Boolean,
    predicate: (Episode) -> Boolean,
    sources: Map<Long, Feed>? = null
): OrderedEpisodes = withContext(Dispatchers.Default) {
    // Holds one feed per feed id, so a feed is looked up at most once per call unless the lookup
    // returned null, because getOrPut treats a stored null as missing.
    val feedCache = HashMap<Long, Feed?>()
    // Read once so every view-rate value is measured against the same moment.
    val now = System.currentTimeMillis()
    val entries = ArrayList<SortEntry>()
    // Only feed-title and feed-score orders need the Feed itself; all other orders skip the
    // lookup.
    val fsync = order in setOf(EpisodeSortOrder.FEED_TITLE_DESC, EpisodeSortOrder.FEED_TITLE_ASC,
        EpisodeSortOrder.FEED_SCORE_ASC, EpisodeSortOrder.FEED_SCORE_DESC,
        EpisodeSortOrder.FEED_SCORE_COUNT_ASC, EpisodeSortOrder.FEED_SCORE_COUNT_DESC)
    Trace.beginSection("Podcini.orderIndex")
    try {
        for ((count, ep) in source.withIndex()) {
            // Counts every scanned item, including ones the predicate rejects, so cancellation is
            // checked every 250 source rows.
            if (count % 250 == 0) ensureActive()
            if (!predicate(ep)) continue
            // The supplied sources map wins over the episode's own feed relation; an episode with
            // no feed id gets a null feed.
            val feed = if (fsync && ep.feedId != null) feedCache.getOrPut(ep.feedId!!) { sources?.get(ep.feedId) ?: ep.feed } else null
            // The text key is lowercased for case-insensitive ordering; outside the listed orders
            // it is the raw title in album mode, used as the last tiebreak after disc and track,
            // and empty otherwise.
            val text = when (order) {
                EpisodeSortOrder.EPISODE_TITLE_ASC, EpisodeSortOrder.EPISODE_TITLE_DESC ->
                    ep.title.orEmpty().lowercase()
                EpisodeSortOrder.EPISODE_FILENAME_ASC, EpisodeSortOrder.EPISODE_FILENAME_DESC ->
                    ep.link.orEmpty().lowercase()
                EpisodeSortOrder.FEED_TITLE_DESC, EpisodeSortOrder.FEED_TITLE_ASC ->
                    feed?.title.orEmpty().lowercase()
                EpisodeSortOrder.ARTIST_ASC, EpisodeSortOrder.ARTIST_DESC ->
                    ep.artist.orEmpty().trim().lowercase()
                EpisodeSortOrder.ALBUM_ASC, EpisodeSortOrder.ALBUM_DESC ->
                    ep.album.orEmpty().trim().lowercase()
                EpisodeSortOrder.LINK_ASC, EpisodeSortOrder.LINK_DESC ->
                    ep.link.orEmpty().lowercase()
                else -> if (albumOrder) ep.title.orEmpty() else ""
            }
            // Orders without a specific numeric field fall back to publication date.
            val number = when (order) {
                EpisodeSortOrder.DURATION_ASC, EpisodeSortOrder.DURATION_DESC -> ep.duration.toLong()
                EpisodeSortOrder.DATE_ASC, EpisodeSortOrder.DATE_DESC -> ep.pubDate
                EpisodeSortOrder.COUNTERS_ASC, EpisodeSortOrder.COUNTERS_DESC -> ep.viewCount.toLong()
                EpisodeSortOrder.LAST_PLAYED_TIME_ASC, EpisodeSortOrder.LAST_PLAYED_TIME_DESC -> ep.lastPlayedTime
                EpisodeSortOrder.PLAYED_DURATION_ASC, EpisodeSortOrder.PLAYED_DURATION_DESC -> ep.playbackCompletionTime
                EpisodeSortOrder.SIZE_ASC, EpisodeSortOrder.SIZE_DESC -> ep.size
                EpisodeSortOrder.DOWNLOAD_DATE_ASC, EpisodeSortOrder.DOWNLOAD_DATE_DESC -> ep.downloadTime
                EpisodeSortOrder.COMMENT_TIME_ASC, EpisodeSortOrder.COMMENT_TIME_DESC -> ep.commentTime
                EpisodeSortOrder.TRACK_NUMBER_ASC, EpisodeSortOrder.TRACK_NUMBER_DESC -> ep.trackNumber.toLong()
                // A feed that cannot be resolved sorts as score -1000 and scoreCount 0.
                EpisodeSortOrder.FEED_SCORE_ASC, EpisodeSortOrder.FEED_SCORE_DESC -> (feed?.score ?: -1000).toLong()
                EpisodeSortOrder.FEED_SCORE_COUNT_ASC, EpisodeSortOrder.FEED_SCORE_COUNT_DESC -> (feed?.scoreCount ?: 0).toLong()
                EpisodeSortOrder.LIKES_ASC, EpisodeSortOrder.LIKES_DESC -> ep.likeCount.toLong()
                else -> ep.pubDate
            }
            // View rate is views per minute since publication, for example 120 views at 7,200,000
            // ms old give 120 × 60000 / 7200000 = 1.0.
            entries.add(SortEntry(ep.id, ep.feedId, text, number,
                if (order == EpisodeSortOrder.VIEWS_SPEED_ASC || order == EpisodeSortOrder.VIEWS_SPEED_DESC)
                    ep.viewCount * 60000.0 / (now - ep.pubDate) else 0.0,
                if (albumOrder) ep.discNumber else 0, if (albumOrder) ep.trackNumber else 0))
        }
        when (order) {
            EpisodeSortOrder.RANDOM_ASC, EpisodeSortOrder.RANDOM_DESC -> entries.shuffle()
            EpisodeSortOrder.SMART_SHUFFLE_DESC, EpisodeSortOrder.SMART_SHUFFLE_ASC -> {
                // Splits entries by feed, orders each feed by its numeric key with the id as
                // tiebreak, and handles the largest feed first.
                val shuffled = entries.groupBy { it.feedId }.values.map { group ->
                    if (order == EpisodeSortOrder.SMART_SHUFFLE_ASC)
                        group.sortedWith(compareBy<SortEntry> { it.number }.thenBy { it.id })
                    else group.sortedWith(compareByDescending<SortEntry> { it.number }.thenBy { it.id })
                }.sortedByDescending { it.size }
                // Positions still free in entries; each feed claims some of them and removes them,
                // so later feeds fill the gaps.
                val linked = LinkedList(entries.indices.toList())
                for (sub in shuffled) {
                    ensureActive()
                    // Spreads a feed of s episodes evenly over the L free slots. With 10 slots and
                    // s = 4, step is 2.0 and the 2nd, 4th, 6th and 8th slots are taken. The last
                    // needed count is L·s/(s+1), below L, so every episode always finds a slot.
                    val step: Double = linked.size.toDouble() / (sub.size + 1)
                    var stepCount = 0
                    var episodeCount = 0
                    val iterator: MutableIterator<Int> = linked.iterator()
                    while (iterator.hasNext()) {
                        val position = iterator.next()
                        stepCount++
                        if (stepCount >= step * (episodeCount + 1)) {
                            // Overwriting entries in place works because each group is a separate
                            // list made by groupBy and sortedWith.
                            entries[position] = sub[episodeCount]
                            iterator.remove()
                            episodeCount++
                            if (episodeCount == sub.size) break
                        }
                    }
                }
            }
            else -> {
                // Direction comes from the enum name's suffix, and the comparator negates its
                // result for DESC orders.
                val desc = order.name.endsWith("DESC")
                val lex = order in setOf(EpisodeSortOrder.EPISODE_TITLE_ASC, EpisodeSortOrder.EPISODE_TITLE_DESC,
                    EpisodeSortOrder.EPISODE_FILENAME_ASC, EpisodeSortOrder.EPISODE_FILENAME_DESC,
                    EpisodeSortOrder.FEED_TITLE_ASC, EpisodeSortOrder.FEED_TITLE_DESC,
                    EpisodeSortOrder.ARTIST_ASC, EpisodeSortOrder.ARTIST_DESC,
                    EpisodeSortOrder.ALBUM_ASC, EpisodeSortOrder.ALBUM_DESC)
                var cmp = 0
                // Check for cancellation every 1024 comparisons while sorting.
                entries.sortWith { a, b ->
                    if (++cmp % 1024 == 0) ensureActive()
                    // In album mode, track orders compare disc, then track, then title text with
                    // plain String comparison; other text orders use compareToNatural.
                    var r = if (albumOrder && (order == EpisodeSortOrder.TRACK_NUMBER_ASC || order == EpisodeSortOrder.TRACK_NUMBER_DESC)) {
                        a.disc.compareTo(b.disc).takeIf { it != 0 } ?: a.track.compareTo(b.track).takeIf { it != 0 }
                            ?: a.text.compareTo(b.text)
                    } else if (lex) EpisodeSortOrder.compareToNatural(a.text, b.text)
                        else if (order == EpisodeSortOrder.VIEWS_SPEED_ASC || order == EpisodeSortOrder.VIEWS_SPEED_DESC)
                        a.speed.compareTo(b.speed) else a.number.compareTo(b.number)
                    if (desc) r = -r
                    // The id tiebreak is applied after the DESC negation, so equal keys always
                    // come in ascending id order and the result is deterministic.
                    if (r != 0) r else a.id.compareTo(b.id)
                }
            }
        }
        performanceCounter(entries.size, "orderIndex.ids")
        // Only the ids are kept; the SortEntry list is dropped once this returns.
        OrderedEpisodes(source, LongArray(entries.size) { entries[it].id })
    } finally {
        // Runs in finally so the trace section closes even when ensureActive throws on
        // cancellation.
        Trace.endSection()
    }
}
