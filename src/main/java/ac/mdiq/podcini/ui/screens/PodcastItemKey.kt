/*
 * Builds a list key for a podcast index by applying the supplied key function to that row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class PodcastItemKey(
    private val key: (PodcastRow) -> Any,
    private val items: List<PodcastRow>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
