/*
 * Builds the tags destination from an existing destination and passes it to the selection
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class TagsDestinationAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : () -> Unit {
    /**
     * Other fields carry over through copy, while title and query are cleared.
     */
    override fun invoke() = onSelect(destination.copy(id = "tags", title = "", query = "", view = "items"))
}
