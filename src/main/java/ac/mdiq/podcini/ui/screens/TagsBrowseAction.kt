/*
 * Reopens the same destination with its route changed to tags and every other field left as it
 * was.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class TagsBrowseAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() { onSelect(destination.copy(section = "tags")) }
}
