/*
 * Maps a list index to the key that key computes for the podcast row stored at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class LibraryBrowserListPodcastRowKey(
    val key: (PodcastRow) -> Any,
    val items: List<PodcastRow>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
