/*
 * Binds a fixed destination to onSelect, giving a no-argument click handler.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class LibraryDestinationAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : () -> Unit {
    override fun invoke() = onSelect(destination)
}
