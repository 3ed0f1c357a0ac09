/*
 * Turns a click on a podcast into a visit to a copy of the destination with type "podcast", the
 * feed's title and id, an empty search query and "items" grouping. Unlike the album click,
 * trailingControls keeps its current value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

private class PodcastDestinationClick(
    private val visit: (LibraryDestination) -> Unit,
    private val feed: PodcastRow,
    private val destination: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        visit(
            destination.copy(
                section = "podcast",
                title = feed.title,
                feedId = feed.id,
                filter = destination.filter.copy(text = ""),
                group = "items"
            )
        )
    }
}
