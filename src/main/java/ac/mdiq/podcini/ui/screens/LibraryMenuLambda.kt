/*
 * Builds the items of the library overflow menu. Each of the three entries appears only when its
 * show flag is true. Each click is handed to an action object that receives the states it needs to
 * change, such as menuExpanded, sortExpanded or sortState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryMenuLambda(
    private val showEpisodesItem: Boolean,
    private val showSortItem: Boolean,
    private val sortState: MutableIntState,
    private val showFilterItem: Boolean,
    private val onDestinationChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val menuExpanded: MutableState<Boolean>,
    private val sortExpanded: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        if (showEpisodesItem) {
            // No keys are given, so the action built on first composition is kept for as long as
            // this item stays composed.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.episodes_label)) },
                onClick = remember { DropdownItemAction(menuExpanded, sortExpanded) }
            )
        }
        if (showSortItem) {
            // Keyed on sortState only. The action receives the sort state and menuExpanded.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.set_sort)) },
                onClick = remember(sortState) { DropdownIntAction(sortState, menuExpanded) }
            )
        }
        if (showFilterItem) {
            // Its text is the DropDownFilter for the current destination rather than a plain
            // label. Its action is rebuilt whenever the callback or destination changes, so it
            // always works from the current destination.
            DropdownMenuItem(
                text = { DropDownFilter(destination) },
                onClick = remember(onDestinationChange, destination) {
                    DropdownDestinationAction(onDestinationChange, destination, menuExpanded)
                }
            )
        }
    }

    // Runs the composable body with the composer handed in by the caller
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        (content as (ColumnScope, Composer, Int) -> Unit)(columnScope, composer, changed)
    }
}
