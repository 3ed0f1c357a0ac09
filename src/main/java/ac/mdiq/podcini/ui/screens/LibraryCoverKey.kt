/*
 * Key callback for the podcast cover grid, returning the key function's result for the row at the
 * index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

private class LibraryCoverKey(private val items: List<PodcastRow>, private val key: (PodcastRow) -> Any) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
