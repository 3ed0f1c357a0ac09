/*
 * Wraps a call to LibraryFilterEditor in a function of composer and change flags, capturing the
 * editor's six arguments.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composer

/** Recomposes [LibraryFilterEditor] with the same arguments. */
internal class LibraryBrowseControlsLambda17(
    private val filter: LibraryFilter,
    private val catalogue: LibraryCatalogue,
    private val isCompact: Boolean,
    private val showTags: Boolean,
    private val onFilterChange: () -> Unit,
    private val onTagChange: (LibraryFilter) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changed arguments are ignored, so the editor always gets the values
     * captured at construction, in their constructor order.
     */
    override fun invoke(composer: Composer, changed: Int) {
        LibraryFilterEditor(
            filter,
            catalogue,
            isCompact,
            showTags,
            onFilterChange,
            onTagChange
        )
    }
}
