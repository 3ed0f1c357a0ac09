/*
 * Switches to the tags section by passing the callback a copy of the destination with section set
 * to "tags".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class TagsSectionAction(
    private val onDestinationChanged: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(destination.copy(section = "tags"))
    }
}
