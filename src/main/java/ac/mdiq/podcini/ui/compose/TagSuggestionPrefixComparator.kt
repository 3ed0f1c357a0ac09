/*
 * Compares pairs by their String second value, ranking those whose text after the last " › "
 * starts with term ahead of the rest. For term "ro", "Music › Rock" sorts before "Rock › Pop".
 */
package ac.mdiq.podcini.ui.compose

import kotlin.text.startsWith
import kotlin.text.substringAfterLast

class TagSuggestionPrefixComparator<T>(val term: String) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aName = (a as Pair<*, *>).second as String
        val bName = (b as Pair<*, *>).second as String
        // Tags whose last segment starts with the term come first.
        return (!aName.substringAfterLast(" › ").startsWith(term, ignoreCase = true))
            .compareTo(!bName.substringAfterLast(" › ").startsWith(term, ignoreCase = true))
    }
}
