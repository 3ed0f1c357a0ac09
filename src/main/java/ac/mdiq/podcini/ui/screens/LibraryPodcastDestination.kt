/*
 * Invoking it navigates to a podcast view copied from the current destination. It uses the row's
 * id and title, sorts by items and clears the filter text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryPodcastDestination(private val onNavigate: (LibraryDestination) -> Unit, private val feed: PodcastRow, private val destination: LibraryDestination) {
    operator fun invoke() {
        // browsesMusic is not named here, so copy keeps whatever value the destination already
        // held.
        onNavigate(destination.copy(
            section = "podcast",
            feedId = feed.id,
            title = feed.title,
            group = "items",
            filter = destination.filter.copy(text = ""),
        ))
    }
}
