/*
 * Turns a creator into a click handler. Invoking it visits a copy of the given destination
 * switched to section "creator" with the creator's name as creator, an empty filter text and group
 * "items". musicOnly takes the destination's browsesMusic, so browsesMusic keeps its value, and all
 * other destination fields keep theirs.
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
        section = "creator",
        creator = creator.name,
        filter = destination.filter.copy(text = ""),
        group = "items",
        musicOnly = destination.browsesMusic,
    ))
}
