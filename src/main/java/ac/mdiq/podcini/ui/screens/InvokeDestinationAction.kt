/*
 * Callback that holds one destination and passes that same instance to onSelect on every
 * invocation.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class InvokeDestinationAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect(destination)
    }
}
