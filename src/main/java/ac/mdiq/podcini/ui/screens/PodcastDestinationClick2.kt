/*
 * Builds the same podcast destination as PodcastDestinationClick: the feed's title and id, an
 * empty search query and "items" grouping, with trailingControls left unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

private class PodcastDestinationClick2(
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
                group = "items",
            ),
        )
    }
}
