/*
 * Callable that, when invoked, passes visit a copy of the current destination pointed at one
 * podcast feed by its id and titled with the feed's title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

class PodcastVisitAction2(private val visit: (LibraryDestination) -> Unit,
                          private val feed: PodcastRow, private val destination: LibraryDestination
): () -> Unit {
    override fun invoke() {
        // Clearing searchText stops the previous screen's search from filtering the feed's items,
        // while sort order and other fields carry over unchanged.
        visit(
            destination.copy(
                section = "podcast",
                feedId = feed.id,
                title = feed.title,
                filter = destination.filter.copy(text = ""),
                group = "items",
            )
        )
    }
}
