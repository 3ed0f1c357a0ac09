/*
 * Gives every podcast cover a null content type; the index lookup throws when the index is out of
 * range.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

// Content type of a podcast cover; podcasts have none
class LibraryBrowserPodcastCoverContentType(val items: List<PodcastRow>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
