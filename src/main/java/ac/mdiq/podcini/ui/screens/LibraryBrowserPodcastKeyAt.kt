/*
 * Turns a podcast row index into its item key with the supplied key function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class LibraryBrowserPodcastKeyAt(val key: (PodcastRow) -> Any, val items: List<PodcastRow>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
