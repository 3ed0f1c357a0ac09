/*
 * Turns a chosen episode sort order into a new destination and passes it to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class UnifiedLibraryScreenLambda130(
    val destination: LibraryDestination,
    val function: (LibraryDestination) -> Unit
): (EpisodeSortOrder?) -> Unit {
    override fun invoke(p1: EpisodeSortOrder?) {
        // A null choice is dropped, so the callback is not called and the current destination
        // stands.
        if (p1 != null) {
            // Only the sort order code changes; all other fields keep their current values
            function(destination.copy(sort = p1.code))
        }
    }
}
