/*
 * Invoking it navigates to a creator view built from the current destination. The creator's name
 * becomes the artist, items become the sort, and the filter text is emptied.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryCreatorDestination(private val onNavigate: (LibraryDestination) -> Unit, val destination: LibraryDestination, private val creator: LibraryCreator) {
    operator fun invoke() {
        // Only the filter's text is cleared; the filter's other fields and all unlisted
        // destination fields carry over through copy.
        onNavigate(destination.copy(
            section = "creator",
            creator = creator.name,
            group = "items",
            filter = destination.filter.copy(text = ""),
            musicOnly = destination.browsesMusic,
        ))
    }
}
