/*
 * Turns a click on a creator into a visit to a copy of the current destination with type "creator"
 * and the creator's name. Only the search query is cleared; the rest of the filter is kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination

private class CreatorDestinationClick(
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val creator: LibraryCreator,
) : () -> Unit {
    override fun invoke() {
        visit(
            destination.copy(
                section = "creator",
                creator = creator.name,
                filter = destination.filter.copy(text = ""),
            )
        )
    }
}
