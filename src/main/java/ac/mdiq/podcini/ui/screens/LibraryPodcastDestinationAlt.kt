/*
 * Invoking it navigates to a podcast view made from the current destination. It takes the row's id
 * and title, uses item sorting and blanks the filter text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryPodcastDestinationAlt(private val onNavigate: (LibraryDestination) -> Unit, private val feed: PodcastRow, private val destination: LibraryDestination) {
    operator fun invoke() {
        // Fields not listed, browsesMusic included, pass through unchanged from the existing
        // destination.
        onNavigate(destination.copy(
            section = "podcast",
            feedId = feed.id,
            title = feed.title,
            group = "items",
            filter = destination.filter.copy(text = ""),
        ))
    }
}
