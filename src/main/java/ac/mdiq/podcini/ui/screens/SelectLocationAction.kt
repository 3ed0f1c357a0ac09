/*
 * Callable that moves the library view to another location by sending visit an updated copy of the
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation

/** Opens [entry], keeping every other part of the current destination. */
class SelectLocationAction(
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val entry: LibraryLocation
) : () -> Unit {

    /**
     * copy replaces only documentId, so mode and folderId carry over unchanged.
     */
    override fun invoke() = visit(destination.copy(documentId = entry.documentId))

}
