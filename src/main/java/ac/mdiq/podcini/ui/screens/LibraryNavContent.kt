/*
 * Picks the body of the library screen from destination.section and wires each screen's callbacks
 * to the shared selection, pending-action and search state. It is a composable function object, so
 * it can be passed as a content slot. It keeps no state itself: each screen gets handler objects
 * built from selection and items, or from pending, and catalogue.value is read during composition,
 * so the body recomposes when the catalogue changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.MutableStateFlow

class LibraryNavContent(
    private val destination: LibraryDestination,
    private val preferences: LibraryBrowsePreferences,
    private val selection: MutableState<SelectionState?>,
    private val items: List<LibraryItem>,
    private val onAction: (PendingAction) -> Unit,
    private val flow: MutableStateFlow<Boolean>,
    private val pending: MutableState<PendingAction?>,
    private val searchText: MutableState<String>,
    private val catalogue: State<LibraryCatalogue>,
    private val counter: MutableIntState,
) : @Composable (() -> Unit) {
    @Composable
    override operator fun invoke() {
        // "manage", "highlights", "home" and the two folder sections get dedicated screens, and
        // every other section falls through to LibraryBrowser. In the browser, a search result
        // only increments counter, and its onAction always reports PendingAction.Add, whatever it
        // was triggered by.
        when (destination.section) {
            "manage" -> LazyColumn(
                content = LibraryManageList(
                    pending = pending,
                    selection = selection,
                    items = items,
                    onAction = onAction,
                ),
            )
            "highlights" -> SavedLibraryScreen()
            "home" ->
                LibraryIndex(
                    preferences = preferences,
                    onSelectSection = HomeSectionSelect(selection, items),
                    onOpenSavedFeed = { onAction(PendingAction.OpenSavedFeed) },
                )

            "folders", "folderManage" ->
                LibraryFoldersScreen(
                    destination = destination,
                    catalogue = catalogue.value,
                    onSelectItem = FolderItemSelect(selection, items),
                    importAtRoot = flow,
                )
            else -> LibraryBrowser(
                    destination = destination,
                    catalogue = catalogue.value,
                    onSelectItem = BrowserItemSelect(selection, items),
                    onSelectDestination =
                        BrowserDestinationSelect(selection, items),
                    onWidgetExchange =
                        WidgetExchangeHandler(searchText, pending),
                    onSearchResults = { counter.intValue++ },
                    importAtRoot = flow,
                    onAction = { onAction(PendingAction.Add) },
                    onRequestRoot = LibraryRootRequest(pending),
                )
        }
    }
}
