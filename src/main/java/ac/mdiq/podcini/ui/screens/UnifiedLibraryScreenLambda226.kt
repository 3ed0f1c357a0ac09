/*
 * Holds the arguments for one tag browse row and passes them to TagBrowseRow when it is composed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.Composable

class UnifiedLibraryScreenLambda226(
    private val destination: LibraryDestination,
    private val title: String,
    private val position: Int,
    private val onSelect: (LibraryBrowserSelection) -> Unit,
    private val onAction: (String, LibraryBrowserAction) -> Unit,
    private val filter: LibraryFilter,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // The arguments go in constructor order, and none of them is changed here.
        TagBrowseRow(destination, title, position, onSelect, onAction, filter, selected)
    }
}
