/*
 * Uses the episode id at a position as that row's lazy-list key, and throws when the index is out
 * of range.
 */
package ac.mdiq.podcini.ui.screens

fun orderingListKey(items: List<Long>, index: Int): Long {
    return items[index]
}
