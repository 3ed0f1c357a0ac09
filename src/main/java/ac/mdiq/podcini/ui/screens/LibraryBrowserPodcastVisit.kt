/*
 * Click handler that opens the item list of one podcast feed, using the current destination as its
 * base.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryBrowserPodcastVisit(
    private val onVisit: (LibraryDestination) -> Unit,
    private val feed: PodcastRow,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        // Unlike the album visits, this does not set sortOrder, so it keeps the current
        // destination's value.
        onVisit(destination.copy(section = "podcast", feedId = feed.id, title = feed.title, filter = destination.filter.copy(""), group = "items"))
    }
}
