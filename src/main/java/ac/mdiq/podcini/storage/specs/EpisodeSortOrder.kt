/*
 * Orders an episode list can be sorted in. Each order comes as an ascending/descending pair whose
 * codes are the odd and the next even number, so code + 1 of an odd code names the same pair.
 * The companion maps a code back to its order, gives the stored property and direction the
 * database sorts by, sorts a list in memory and compares texts naturally (digit runs by value).
 * The older names (TITLE_A_Z, DATE_NEW_OLD ...) stand for the same orders.
 */
package ac.mdiq.podcini.storage.specs

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.query.Sort

/**
 * fromCode looks entries up by code, so codes must stay unique. sortPairOf and reorderWith take
 * the direction from the entry's name suffix ("DESC" or "NEW_OLD"), so renaming an entry can flip
 * its direction.
 */
enum class EpisodeSortOrder(val code: Int) {
    EPISODE_TITLE_ASC(1), EPISODE_TITLE_DESC(2),
    DATE_ASC(3), DATE_DESC(4),
    DURATION_ASC(5), DURATION_DESC(6),
    EPISODE_FILENAME_ASC(7), EPISODE_FILENAME_DESC(8),
    FEED_TITLE_ASC(9), FEED_TITLE_DESC(10),
    RANDOM_ASC(11), RANDOM_DESC(12),
    SMART_SHUFFLE_ASC(13), SMART_SHUFFLE_DESC(14),
    SIZE_ASC(15), SIZE_DESC(16),
    PLAYED_DURATION_ASC(17), PLAYED_DURATION_DESC(18),
    LAST_PLAYED_TIME_ASC(19), LAST_PLAYED_TIME_DESC(20),
    DOWNLOAD_DATE_ASC(21), DOWNLOAD_DATE_DESC(22),
    COMMENT_TIME_ASC(23), COMMENT_TIME_DESC(24),
    COUNTERS_ASC(25), COUNTERS_DESC(26),
    VIEWS_SPEED_ASC(27), VIEWS_SPEED_DESC(28),
    LIKES_ASC(29), LIKES_DESC(30),
    FEED_SCORE_ASC(31), FEED_SCORE_DESC(32),
    FEED_SCORE_COUNT_ASC(33), FEED_SCORE_COUNT_DESC(34),
    TRACK_NUMBER_ASC(35), TRACK_NUMBER_DESC(36),
    ARTIST_ASC(37), ARTIST_DESC(38),
    ALBUM_ASC(39), ALBUM_DESC(40),
    LINK_ASC(41), LINK_DESC(42),
    INSERTED_ASC(43), INSERTED_DESC(44),
    /**
     * By the name rule, 46 (EPISODE_FEED_NEW_OLD) sorts descending and 45 ascending. sortPairOf
     * falls back to "pubDate" for both.
     */
    EPISODE_FEED_OLD_NEW(45), EPISODE_FEED_NEW_OLD(46);

    companion object {
        /**
         * The aliases are the same entry objects, so they match in when branches, equal the
         * canonical entry and carry its code. fromCode always returns the canonical entry.
         */
        val TITLE_A_Z = EPISODE_TITLE_ASC
        val TITLE_Z_A = EPISODE_TITLE_DESC
        val DURATION_SHORT_LONG = DURATION_ASC
        val DURATION_LONG_SHORT = DURATION_DESC
        val EPISODE_FILENAME_A_Z = EPISODE_FILENAME_ASC
        val EPISODE_FILENAME_Z_A = EPISODE_FILENAME_DESC
        val FEED_NAME_A_Z = FEED_TITLE_ASC
        val FEED_NAME_Z_A = FEED_TITLE_DESC
        val SIZE_SMALL_LARGE = SIZE_ASC
        val SIZE_LARGE_SMALL = SIZE_DESC
        val PLAYED_COMPLETION_DATE_OLD_NEW = PLAYED_DURATION_ASC
        val PLAYED_COMPLETION_DATE_NEW_OLD = PLAYED_DURATION_DESC
        val PLAYED_DATE_OLD_NEW = LAST_PLAYED_TIME_ASC
        val PLAYED_DATE_NEW_OLD = LAST_PLAYED_TIME_DESC
        val DOWNLOAD_DATE_OLD_NEW = DOWNLOAD_DATE_ASC
        val DOWNLOAD_DATE_NEW_OLD = DOWNLOAD_DATE_DESC
        val COMMENT_OLD_NEW = COMMENT_TIME_ASC
        val COMMENT_NEW_OLD = COMMENT_TIME_DESC
        val VIEW_COUNT_ASC = COUNTERS_ASC
        val VIEW_COUNT_DEC = COUNTERS_DESC
        val VIEWS_SPEED_LOW_HIGH = VIEWS_SPEED_ASC
        val VIEWS_SPEED_HIGH_LOW = VIEWS_SPEED_DESC
        val LIKE_LOW_HIGH = LIKES_ASC
        val LIKE_HIGH_LOW = LIKES_DESC
        val FEED_SCORE_LOW_HIGH = FEED_SCORE_ASC
        val FEED_SCORE_HIGH_LOW = FEED_SCORE_DESC
        val FEED_SCORE_COUNT_LOW_HIGH = FEED_SCORE_COUNT_ASC
        val FEED_SCORE_COUNT_HIGH_LOW = FEED_SCORE_COUNT_DESC

        /** The order stored under [code]; an unknown code gives DATE_DESC. */
        fun fromCode(code: Int): EpisodeSortOrder = entries.firstOrNull { it.code == code } ?: DATE_DESC

        /** The Episode property and direction the database sorts [order] by. Orders it cannot
         *  express (feed, random, shuffle, view rate) fall back to the publication date. */
        fun sortPairOf(order: EpisodeSortOrder?): Pair<String, Sort> {
            // A null order becomes DATE_DESC and yields ("pubDate", DESCENDING).
            val o = order ?: DATE_DESC
            val property = when (o) {
                EPISODE_TITLE_ASC, EPISODE_TITLE_DESC -> "title"
                DURATION_ASC, DURATION_DESC -> "duration"
                // The filename and link orders share the "link" property, so they sort the
                // database query identically.
                EPISODE_FILENAME_ASC, EPISODE_FILENAME_DESC, LINK_ASC, LINK_DESC -> "link"
                SIZE_ASC, SIZE_DESC -> "size"
                PLAYED_DURATION_ASC, PLAYED_DURATION_DESC -> "playbackCompletionTime"
                LAST_PLAYED_TIME_ASC, LAST_PLAYED_TIME_DESC -> "lastPlayedTime"
                DOWNLOAD_DATE_ASC, DOWNLOAD_DATE_DESC -> "downloadTime"
                COMMENT_TIME_ASC, COMMENT_TIME_DESC -> "commentTime"
                COUNTERS_ASC, COUNTERS_DESC -> "viewCount"
                LIKES_ASC, LIKES_DESC -> "likeCount"
                TRACK_NUMBER_ASC, TRACK_NUMBER_DESC -> "trackNumber"
                ARTIST_ASC, ARTIST_DESC -> "artist"
                ALBUM_ASC, ALBUM_DESC -> "album"
                INSERTED_ASC, INSERTED_DESC -> "id"
                else -> "pubDate"
            }
            // For example, DURATION_DESC gives ("duration", DESCENDING). Orders falling to
            // "pubDate" still take their direction from the name, so RANDOM_DESC gives ("pubDate",
            // DESCENDING).
            val dir = if (o.name.endsWith("DESC") || o.name.endsWith("NEW_OLD")) Sort.DESCENDING else Sort.ASCENDING
            return property to dir
        }

        /** Sorts [episodes] in place by [order]; equal keys keep ascending id order. */
        fun reorderWith(episodes: MutableList<Episode>, order: EpisodeSortOrder?) {
            // Unlike sortPairOf, a null order leaves the list untouched instead of defaulting to a
            // date order.
            val o = order ?: return
            when (o) {
                // Random ignores the direction and returns before the id tiebreak, so repeated
                // calls give different orders.
                RANDOM_ASC, RANDOM_DESC -> { episodes.shuffle(); return }
                SMART_SHUFFLE_ASC, SMART_SHUFFLE_DESC -> { smartShuffle(episodes, o == SMART_SHUFFLE_ASC); return }
                else -> {}
            }
            val desc = o.name.endsWith("DESC") || o.name.endsWith("NEW_OLD")
            // The clock is read once, so every comparison within one sort sees the same view rate
            // for an episode.
            val now = System.currentTimeMillis()
            val cmp: Comparator<Episode> = when (o) {
                // Null titles compare as "", which sorts before any non-empty text when ascending.
                EPISODE_TITLE_ASC, EPISODE_TITLE_DESC -> Comparator { a, b -> compareToNatural(a.title ?: "", b.title ?: "") }
                EPISODE_FILENAME_ASC, EPISODE_FILENAME_DESC, LINK_ASC, LINK_DESC -> Comparator { a, b -> compareToNatural(a.link ?: "", b.link ?: "") }
                FEED_TITLE_ASC, FEED_TITLE_DESC -> Comparator { a, b -> compareToNatural(a.feed?.title ?: "", b.feed?.title ?: "") }
                ARTIST_ASC, ARTIST_DESC -> Comparator { a, b -> compareToNatural(a.artist ?: "", b.artist ?: "") }
                ALBUM_ASC, ALBUM_DESC -> Comparator { a, b -> compareToNatural(a.album ?: "", b.album ?: "") }
                DURATION_ASC, DURATION_DESC -> compareBy { it.duration }
                SIZE_ASC, SIZE_DESC -> compareBy { it.size }
                PLAYED_DURATION_ASC, PLAYED_DURATION_DESC -> compareBy { it.playbackCompletionTime }
                LAST_PLAYED_TIME_ASC, LAST_PLAYED_TIME_DESC -> compareBy { it.lastPlayedTime }
                DOWNLOAD_DATE_ASC, DOWNLOAD_DATE_DESC -> compareBy { it.downloadTime }
                COMMENT_TIME_ASC, COMMENT_TIME_DESC -> compareBy { it.commentTime }
                COUNTERS_ASC, COUNTERS_DESC -> compareBy { it.viewCount }
                LIKES_ASC, LIKES_DESC -> compareBy { it.likeCount }
                TRACK_NUMBER_ASC, TRACK_NUMBER_DESC -> compareBy { it.trackNumber }
                // Episodes without a feed count as score -1000, so they gather at the low end
                // whenever real scores stay above that.
                FEED_SCORE_ASC, FEED_SCORE_DESC -> compareBy { it.feed?.score ?: -1000 }
                FEED_SCORE_COUNT_ASC, FEED_SCORE_COUNT_DESC -> compareBy { it.feed?.scoreCount ?: 0 }
                // Views per minute since publication.
                VIEWS_SPEED_ASC, VIEWS_SPEED_DESC -> compareBy { it.viewCount * 60000.0 / (now - it.pubDate).coerceAtLeast(1L) }
                INSERTED_ASC, INSERTED_DESC -> compareBy { it.id }
                // A missing feedId counts as 0. Reversing this comparator later reverses both
                // keys, so NEW_OLD also orders feeds by descending feedId.
                EPISODE_FEED_OLD_NEW, EPISODE_FEED_NEW_OLD -> compareBy<Episode> { it.feedId ?: 0L }.thenBy { it.pubDate }
                else -> compareBy { it.pubDate }
            }
            val directed = if (desc) cmp.reversed() else cmp
            // Only the main key is reversed; the id tiebreak is appended after reversal, so ties
            // stay in ascending id order in both directions.
            episodes.sortWith(directed.thenBy { it.id })
        }

        /** Spreads each feed's episodes evenly over the list, the largest feed first. */
        private fun smartShuffle(episodes: MutableList<Episode>, ascending: Boolean) {
            // Episodes without a feedId form one group of their own. Larger groups go first, while
            // the most free slots remain to spread them over.
            val groups = episodes.groupBy { it.feedId }.values.map { g ->
                if (ascending) g.sortedWith(compareBy<Episode> { it.pubDate }.thenBy { it.id })
                else g.sortedWith(compareByDescending<Episode> { it.pubDate }.thenBy { it.id })
            }.sortedByDescending { it.size }
            // Slots of the final list. Each group claims indices from the free list and removes
            // them there.
            val result = arrayOfNulls<Episode>(episodes.size)
            // A LinkedList, so removing the taken index through the iterator costs constant time.
            val free = java.util.LinkedList(episodes.indices.toList())
            for (sub in groups) {
                // Example: with 10 free slots and a group of 4, step = 2.0. A member is placed
                // when stepCount reaches 2, 4, 6 and 8, that is at free indices 1, 3, 5 and 7. The
                // next group then spreads over the 6 slots left.
                val step = free.size.toDouble() / (sub.size + 1)
                var stepCount = 0
                var placed = 0
                val it = free.iterator()
                // The last threshold, step × size = free × size / (size + 1), stays below the free
                // count, so the walk ends once the group is placed.
                while (it.hasNext() && placed < sub.size) {
                    val pos = it.next()
                    stepCount++
                    if (stepCount >= step * (placed + 1)) {
                        result[pos] = sub[placed++]
                        it.remove()
                    }
                }
            }
            episodes.clear()
            // The list is rebuilt in slot order; any slot left null is skipped.
            result.forEach { if (it != null) episodes.add(it) }
        }

        /** Compares texts ignoring case, with runs of digits compared by their numeric value,
         *  so "Episode 9" comes before "Episode 10". */
        fun compareToNatural(a: String, b: String): Int {
            // Separate indices are needed because digit runs of different lengths advance i and j
            // by different amounts.
            var i = 0
            var j = 0
            while (i < a.length && j < b.length) {
                val ca = a[i]
                val cb = b[j]
                if (ca.isDigit() && cb.isDigit()) {
                    var ei = i
                    while (ei < a.length && a[ei].isDigit()) ei++
                    var ej = j
                    while (ej < b.length && b[ej].isDigit()) ej++
                    val na = a.substring(i, ei).trimStart('0')
                    val nb = b.substring(j, ej).trimStart('0')
                    if (na.length != nb.length) return na.length.compareTo(nb.length)
                    // At equal length, comparing the digit text gives numeric order. "007" and "7"
                    // both become "7" and count as equal.
                    val c = na.compareTo(nb)
                    if (c != 0) return c
                    i = ei
                    j = ej
                } else {
                    // Case is ignored one character at a time through lowercaseChar.
                    val c = ca.lowercaseChar().compareTo(cb.lowercaseChar())
                    if (c != 0) return c
                    i++
                    j++
                }
            }
            // When one text runs out, the one with less left over sorts first: "abc" vs "abcd"
            // compares 0 with 1. Texts differing only in case or leading zeros, such as "ep007"
            // and "ep7", give 0, and reorderWith then orders them by id.
            return (a.length - i).compareTo(b.length - j)
        }
    }
}
