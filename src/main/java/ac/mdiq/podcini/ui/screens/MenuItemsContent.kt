/*
 * Fills a dropdown menu with up to three optional items (all episodes, sort and filter), each
 * switched on by its own flag. Each item's click handler is a remembered action object. It gets
 * the shared expanded state plus dialogOpen, sortIndex, or the filter callback and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class MenuItemsContent(private val showAllItem: Boolean,
                       private val showSortItem: Boolean,
                       private val sortIndex: MutableIntState,
                       private val showFilterItem: Boolean, private val onFilter: (LibraryDestination) -> Unit,
                       private val destination: LibraryDestination,
                       private val expanded: MutableState<Boolean>,
                       private val dialogOpen: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // An item whose flag is false is not emitted at all, so with every flag false the menu
        // shows no items.
        if (showAllItem) {
            DropdownMenuItem(text = { Text(stringResource(R.string.menu_all_episodes)) }, onClick = remember { ShowDialogAction(expanded, dialogOpen) })
        }
        if (showSortItem) {
            // Keyed on sortIndex, so passing a different MutableIntState yields a new handler.
            DropdownMenuItem(text = { Text("Sort") }, onClick = remember(sortIndex) { SortSelectAction(sortIndex= sortIndex, expanded = expanded) })
        }
        if (showFilterItem) {
            // Keyed on the callback and the destination, so the handler is rebuilt when either of
            // them changes.
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.filter)) },
                onClick = remember(onFilter, destination) { FilterApplyAction(onFilter, destination, expanded) })
        }
    }
}
