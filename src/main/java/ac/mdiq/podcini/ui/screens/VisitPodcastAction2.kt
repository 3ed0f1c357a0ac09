/*
 * Click handler that visits one podcast feed, passing a destination copy that carries the feed's
 * id and title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitPodcastAction2(private val visit: (LibraryDestination) -> Unit, private val feed: PodcastRow, private val destination: LibraryDestination) : () -> Unit {
    override fun invoke() {
        // The group becomes "items" and the filter query is emptied, while fields not named here,
        // musicOnly among them, stay as copied.
        visit(
            destination.copy(
                section = "podcast",
                title = feed.title,
                feedId = feed.id,
                group = "items",
                filter = destination.filter.copy(text = ""),
            )
        )
    }
}
