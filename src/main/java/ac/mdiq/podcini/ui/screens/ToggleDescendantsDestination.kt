/*
 * Reports the destination with filter.descendants inverted, keeping all other fields.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ToggleDescendantsDestination(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The result is built from the destination captured at construction, so calling twice on
        // one instance sends the same value both times, e.g. false becomes true twice.
        onDestinationChanged(
            destination.copy(
                filter = destination.filter.copy(descendants = !destination.filter.descendants),
            ),
        )
    }
}
