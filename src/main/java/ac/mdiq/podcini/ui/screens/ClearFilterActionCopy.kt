/*
 * Invokes the callback with a copy of the destination whose filter query is blanked, preserving
 * the other filter settings.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ClearFilterActionCopy(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect(destination.copy(filter = destination.filter.copy(text = "")))
}
