/*
 * Callback that hands its fixed destination to onSelect, unchanged, each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class SelectDestinationAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        onSelect(destination)
    }
}
