/*
 * Maps a list index to the key of the podcast at that position in items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class PodcastRowKey(
    private val key: (item: PodcastRow) -> Any,
    private val items: List<PodcastRow>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
