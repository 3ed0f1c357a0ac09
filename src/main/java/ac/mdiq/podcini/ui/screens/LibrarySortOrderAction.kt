/*
 * Turns a chosen sort order into a destination copy carrying its code. A null selection is
 * ignored, and onChange is not called.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

internal class LibrarySortOrderAction(
    private val destination: LibraryDestination,
    private val onChange: (LibraryDestination) -> Unit,
) : (EpisodeSortOrder?) -> Unit {
    override fun invoke(p1: EpisodeSortOrder?) {
        if (p1 != null) onChange(destination.copy(sort = p1.code))
    }
}
