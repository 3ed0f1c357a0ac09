/*
 * Comparator that puts tag suggestions first when their last path segment starts with the typed
 * term, ignoring case.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.Pair
import kotlin.text.startsWith
import kotlin.text.substringAfterLast

class TagSuggestionOrder(private val term: String) : Comparator<Pair<*, String>> {
    override fun compare(o1: Pair<*, String>, o2: Pair<*, String>): Int {
        // False sorts before true, so for term "ro", "a › rock" comes before "rock › b"; a label
        // with no separator is tested whole, and two matches compare as 0.
        return (!o1.second.substringAfterLast(" › ").startsWith(term, ignoreCase = true)).compareTo(!o2.second.substringAfterLast(" › ").startsWith(term, ignoreCase = true))
    }
}
