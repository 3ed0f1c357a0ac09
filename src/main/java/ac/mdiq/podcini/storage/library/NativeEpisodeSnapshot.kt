/*
 * Wraps Realm episode results as a list and pages them by keyset, ordering by one field and then
 * by ascending id. Later pages filter for rows past the last row already seen instead of skipping
 * by offset.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode

import io.github.zentelin.krdb.query.RealmResults
import io.github.zentelin.krdb.query.Sort

/** List view over Realm results; rows fetched on demand. */
internal class NativeEpisodeSnapshot(
    private val results: RealmResults<Episode>,
    private val field: String,
    private val direction: Sort,
) : AbstractList<Episode>() {

    override val size: Int get() = results.size

    override fun get(index: Int): Episode = results[index]

    /** Keyset page: up to pageSize rows following the first afterOrdinal rows. */
    fun page(afterOrdinal: Int, pageSize: Int): List<Episode> {
        if (pageSize == 0) return emptyList<Episode>()
        val ord: Sort = direction
        val nextOp = if (ord == Sort.ASCENDING) ">" else "<"
        val q = if (afterOrdinal == 0) results.query("TRUEPREDICATE")
        else {
            // The row just before the page start is the cursor, so afterOrdinal must be at least 1
            // and at most size.
            val a = results[afterOrdinal - 1]
            val last = when (field) {
                "downloadTime" -> a.downloadTime
                "playbackCompletionTime" -> a.playbackCompletionTime
                "lastPlayedTime" -> a.lastPlayedTime
                "size" -> a.size
                "duration" -> a.duration
                "commentTime" -> a.commentTime
                "trackNumber" -> a.trackNumber
                "likeCount" -> a.likeCount
                "viewCount" -> a.viewCount
                "id" -> a.id
                else -> a.pubDate
            }
            // Descending flips only the value comparison; equal values always continue by
            // ascending id, which matches the sort below.
            results.query("($field $nextOp \$0) OR ($field == \$0 AND id > \$1)", last, a.id)
        }
        return q.sort(field to ord, "id" to Sort.ASCENDING).limit(pageSize).find()
    }

}
