/*
 * Click callback that passes its fixed destination to onSelect, exactly as SelectDestinationAction
 * does.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class SelectDestinationOnClickAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        onSelect(destination)
    }
}
