/*
 * Content-type lookup for podcast rows that reports null for every index it accepts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class LibraryBrowserSevenTypeLate(private val items: List<PodcastRow>) : Function1<Int, Any?> {
    // No content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
