/*
 * Click handler that visits a location entry by taking a base destination and swapping in the
 * entry's name and document id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation

class LocationVisitAction(
    private val visit: (LibraryDestination) -> Unit,
    private val entry: LibraryLocation,
    private val destination: LibraryDestination,
) : () -> Unit {
    /**
     * Only name and documentId are overridden, so every other field comes from destination.
     */
    override fun invoke() = visit(
        destination.copy(
            title = entry.name,
            documentId = entry.documentId,
        )
    )
}
