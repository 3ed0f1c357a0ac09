package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

/**
 * Binds one destination to the selection callback, so invoking it calls onSelect with that
 * destination.
 */
internal class DestinationClick(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() { onSelect(destination) }
}
