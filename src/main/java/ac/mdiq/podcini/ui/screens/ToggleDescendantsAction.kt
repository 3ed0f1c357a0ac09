/*
 * Flips whether the tag filter includes descendant tags, and passes the callback a destination
 * copy with only filter.descendants inverted.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ToggleDescendantsAction(
    private val onDestinationChanged: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(destination.copy(filter = destination.filter.copy(descendants = !destination.filter.descendants)))
    }
}
