/*
 * Wraps LibraryFilterEditor as a composable slot that takes no arguments, passing the captured
 * filter, catalogue and both callbacks through unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable

internal class LibraryBrowseControlsEditor(private val filter: LibraryFilter, private val catalogue: LibraryCatalogue,
                                            private val onDone: () -> Unit, private val onFilterChanged: (LibraryFilter) -> Unit) : @Composable (() -> Unit) {
    @Composable
    override operator fun invoke() {
        // The slot holds no state of its own, so each composition draws the editor for the filter
        // this instance captured.
        LibraryFilterEditor(
            filter = filter,
            catalogue = catalogue,
            clear = onDone,
            apply = onFilterChanged
        )
    }
}
