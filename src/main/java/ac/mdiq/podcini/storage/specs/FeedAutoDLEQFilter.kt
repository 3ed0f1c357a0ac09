/*
 * One auto-download/enqueue rule of a feed read as a filter: the raw include and exclude term
 * strings with the parsed exclude terms, the duration bounds (-1 for none) and whether excluded new
 * episodes are marked played. parseTerms turns a raw term string (terms separated by commas,
 * optionally in double quotes) into its trimmed, non-empty terms.
 */
package ac.mdiq.podcini.storage.specs

class FeedAutoDLEQFilter(
    val includeFilterRaw: String? = "",
    val excludeFilterRaw: String? = "",
    val minDurationFilter: Int = -1,
    val maxDurationFilter: Int = -1,
    val markExcludedPlayed: Boolean = false,
) {
    val excludeTerms: List<String> by lazy { parseTerms(excludeFilterRaw ?: "") }

    companion object {
        fun parseTerms(raw: String): List<String> = raw.split(",").map { stripQuotes(it).trim() }.filter { it.isNotEmpty() }
    }
}
