/*
 * Opens the filter screen for the captured destination, with the filter's first field reset to an
 * empty string and every other field kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class UnifiedLibraryScreenLambda197(
    private val destination: LibraryDestination,
    private val openFilter: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        openFilter(destination.copy(filter = destination.filter.copy("")))
    }
}
