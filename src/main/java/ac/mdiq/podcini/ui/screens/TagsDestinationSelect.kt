/*
 * Switches the destination's view to "tags" through copy, keeping the other fields.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class TagsDestinationSelect(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(
            destination.copy(view = "tags"),
        )
    }
}
