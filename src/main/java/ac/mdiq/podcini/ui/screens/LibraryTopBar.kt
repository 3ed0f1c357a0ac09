/*
 * Builds the library screen's top app bar from captured values and state holders. The title shows
 * the destination together with the current query. The navigation slot delegates to
 * LibraryNavigationIcon, which picks between a back button and the drawer button. The actions slot
 * forwards every state holder, the coroutine scope and the context to
 * unifiedLibraryScreenTopBarActions. The class keeps no state of its own, so anything the actions
 * change lives in the shared holders and is seen by every composable that reads them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import android.content.Context

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class LibraryTopBar(
    private val destination: LibraryDestination,
    private val query: String,
    private val showBackButton: Boolean,
    private val navState: MutableState<String>,
    private val destinations: List<LibraryDestination>,
    private val subtitle: String,
    private val titleState: MutableState<String>,
    private val searchState: MutableState<String>,
    private val filterState: MutableState<String>,
    private val onSelect: (LibraryDestination) -> Unit,
    private val preferences: LibraryBrowsePreferences,
    private val sortState: MutableState<String>,
    private val orderState: MutableState<String>,
    private val viewState: MutableState<String>,
    private val modeState: MutableState<String>,
    private val scope: CoroutineScope,
    private val columnsState: MutableIntState,
    private val context: Context,
    private val menuState: MutableState<String>,
    private val countState: State<String>
) : @Composable () -> Unit {
    /**
     * The opt-in is needed because TopAppBar is marked experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // The container color is set to the theme's surface color in place of the default.
        TopAppBar(
            title = { unifiedLibraryScreenTopBarTitle(destination, query) },
            navigationIcon = { LibraryNavigationIcon(showBackButton, navState, destinations).invoke() },
            actions = { unifiedLibraryScreenTopBarActions(destination, subtitle, titleState, searchState, filterState,
                onSelect, preferences, sortState, orderState, viewState, modeState, query, scope, columnsState,
                context, menuState, navState, destinations, countState) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        )
    }
}
