/*
 * Sends a copy of the destination to the change callback with only groupBy replaced, so type,
 * filter and all other fields stay as they were.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ChangeGroupClick(
    private val destination: LibraryDestination,
    private val group: String,
    private val change: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        change(destination.copy(group = group))
    }
}
