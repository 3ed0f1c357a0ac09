/*
 * Click handler fixed to one destination, so every invocation passes that same target to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class VisitDestinationAction(
    private val visit: (LibraryDestination) -> Unit,
    private val target: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        visit(target)
    }
}
