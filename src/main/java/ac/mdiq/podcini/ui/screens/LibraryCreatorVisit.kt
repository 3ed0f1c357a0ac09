/*
 * Click handler that moves from the current destination to the item list of one creator.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryCreatorVisit(
    private val onVisit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val creator: LibraryCreator
) : () -> Unit {
    override fun invoke() {
        // Fields not named here carry over from the current destination. The filter is copied with
        // its first parameter set to an empty string.
        onVisit(destination.copy(section = "creator", creator = creator.name, musicOnly = destination.browsesMusic, filter = destination.filter.copy(""), group = "items"))
    }
}
