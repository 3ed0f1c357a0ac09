/*
 * Click handler that opens a podcast's items by copying the current destination with type
 * "podcast" and the feed's id and title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitPodcastAction(private val visit: (LibraryDestination) -> Unit, private val feed: PodcastRow, private val destination: LibraryDestination) : () -> Unit {
    override fun invoke() {
        // Unlike the album and creator visits, musicOnly is not set, so it keeps the value from
        // the current destination; the query is cleared.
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
