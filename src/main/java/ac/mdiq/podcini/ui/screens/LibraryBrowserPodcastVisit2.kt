/*
 * Click handler that opens one podcast feed's items. It builds the same destination as
 * LibraryBrowserPodcastVisit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryBrowserPodcastVisit2(
    private val onVisit: (LibraryDestination) -> Unit,
    private val feed: PodcastRow,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        // Only feedId, title, filter, item and view change. Every other field, such as sortOrder,
        // keeps its current value.
        onVisit(destination.copy(section = "podcast", feedId = feed.id, title = feed.title, filter = destination.filter.copy(""), group = "items"))
    }
}
