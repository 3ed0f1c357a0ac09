/*
 * Turns a creator into a click handler. Invoking it visits a copy of the given destination
 * switched to the creator view with the creator's name as target, an empty filter query and browse
 * mode "items". All other destination fields, browsesMusic among them, keep their values.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitCreatorDestination(
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val creator: LibraryCreator,
) : () -> Unit {
    override fun invoke() = visit(destination.copy(
        view = "creator",
        targetId = creator.name,
        filter = destination.filter.copy(query = ""),
        browseMode = "items",
        browsesMusic = destination.browsesMusic,
    ))
}
