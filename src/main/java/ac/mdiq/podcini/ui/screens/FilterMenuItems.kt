/*
 * Composable content for a dropdown menu column that emits a search entry, a counter entry and a
 * filter entry, each controlled by its own flag, so the menu is empty when all three flags are
 * false. The handlers share menuExpanded, and the filter entry's label comes from the current
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FilterMenuItems(
    private val showSearchItem: Boolean,
    private val showCounterItem: Boolean,
    private val counter: MutableIntState,
    private val showFilterItem: Boolean,
    private val onChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val menuExpanded: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
) : @Composable() ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            if (showSearchItem) {
                // This handler is remembered without keys, so it keeps the menuExpanded and
                // pendingFlag from the first composition even if other state objects are passed in
                // later.
                val onClick = remember { MenuActionSearch(menuExpanded, pendingFlag) }
                androidx.compose.material3.DropdownMenuItem(
                    text = UnifiedLibraryScreenSingletons.menuItemText1,
                    onClick = onClick,
                )
            }
            if (showCounterItem) {
                // This handler is keyed only on counter, so a new menuExpanded on its own does not
                // rebuild it.
                val onClick =
                    remember(counter) {
                        MenuActionCounter(counter, menuExpanded)
                    }
                androidx.compose.material3.DropdownMenuItem(
                    text = UnifiedLibraryScreenSingletons.menuItemText2,
                    onClick = onClick,
                )
            }
            if (showFilterItem) {
                // The handler is rebuilt whenever onChange or destination changes.
                val onClick =
                    remember(onChange, destination) {
                        MenuActionFilter(onChange, destination, menuExpanded)
                    }
                androidx.compose.material3.DropdownMenuItem(
                    text = { FilterMenuLabel(destination) },
                    onClick = onClick,
                )
            }
        }
    }
}
