/*
 * Picks which library body to compose from the destination's section string and wires each body to
 * callbacks built from the shared search, entry, browse and home states. Home, manage, folder and
 * highlights sections get dedicated screens. Every other section falls through to LibraryBrowser,
 * which, like the folders screen, reads the current catalogue value and shares the same flow.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

class UnifiedLibraryDestinationContent(
    private val destination: LibraryDestination,
    private val preferences: LibraryBrowsePreferences,
    private val searchState: MutableState<String>,
    private val entries: List<Any>,
    private val flow: MutableStateFlow<Any?>,
    private val manageState: MutableState<String>,
    private val launcher: ManagedActivityResultLauncher<Any?, *>,
    private val homeState: MutableState<String?>,
    private val catalogueState: State<LibraryCatalogue?>,
    private val browseState: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Each callback is remembered with the states and entries it captures as keys, so a new
        // entries list or a new state object produces fresh callbacks, while otherwise the same
        // instances survive recomposition.
        when (destination.section) {
            "home" -> LibraryIndex(preferences = preferences,
                onSelect = remember(searchState, entries) { homeSectionClick(searchState, entries) },
                onHomeChange = remember { homeSectionChange(homeState) }
            )
            "manage" -> LazyColumn(content = remember(manageState, searchState, entries, launcher) { manageItemList(manageState, searchState, entries, launcher) })
            "folders", "folderManage" -> LibraryFoldersScreen(destination = destination, catalogue = catalogueState.value,
                onFolderSelect = remember(searchState, entries) { folderSelect(searchState, entries) }, flow = flow)
            "highlights" -> {
                // Highlights take nothing from this holder, so none of its states affect that
                // screen.
                SavedLibraryScreen()
            }
            else -> LibraryBrowser(destination = destination, catalogue = catalogueState.value,
                onSelect = remember(searchState, entries) { catalogueSelect(searchState, entries) },
                onToggle = remember(searchState, entries) { catalogueToggle(searchState, entries) },
                onBrowse = remember { catalogueBrowse(browseState) }, flow = flow
            )
        }
    }
}
