/*
 * Builds the library screen's top app bar from state owned by the caller. All fields go straight
 * through to three helper objects for the title, navigation and actions slots, and this class
 * reads none of them itself. The MutableState holders are passed as objects rather than values, so
 * the helpers and the caller share the same state instances.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The star-projected state and launcher types keep this class independent of the value types those
 * holders carry.
 */
class LibraryTopBarContent(private val destination: LibraryDestination, private val title: String, private val showSearch: Boolean, private val searchVisible: MutableState<*>, private val sections: List<*>, private val query: String, private val queryState: MutableState<*>, private val importLauncher: ManagedActivityResultLauncher<*, *>, private val menuExpanded: MutableState<*>, private val showSortDialog: MutableState<*>, private val showFilterDialog: MutableState<*>, private val preferences: LibraryBrowsePreferences, private val filterState: MutableState<*>, private val hiddenState: MutableState<*>, private val selectionState: MutableState<*>) {
    /**
     * TopAppBar is marked experimental in Material 3, so an opt-in is required.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The title helper always receives 0 as its third argument. The actions helper is invoked
        // with the bar's RowScope receiver. searchVisible and sections go to both the navigation
        // helper and the actions helper.
        TopAppBar(
            title = { LibraryTopBarTitleLambda(destination, title, 0)() },
            navigationIcon = { LibraryTopBarNavigationLambda(showSearch, searchVisible, sections)() },
            actions = { LibraryTopBarActionsLambda(destination, query, queryState, importLauncher, menuExpanded, showSortDialog, showFilterDialog, title, searchVisible, sections, preferences, filterState, hiddenState, selectionState)(this) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        )
    }
}
