/*
 * Click handler that opens a creator's item list by copying the current destination with type
 * "creator" and the creator's name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitCreatorAction(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val creator: LibraryCreator) : () -> Unit {
    override fun invoke() {
        // The query is cleared so the creator view starts unfiltered, and musicOnly is taken
        // from the current destination's browsesMusic.
        visit(
            destination.copy(
                section = "creator",
                creator = creator.name,
                group = "items",
                musicOnly = destination.browsesMusic,
                filter = destination.filter.copy(text = ""),
            )
        )
    }
}
