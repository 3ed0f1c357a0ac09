/*
 * Chooses which library screen to compose for a destination by matching its section string. Each
 * screen gets callbacks built from the selection, mode, return and request state that the caller
 * owns. The class is itself a composable function value, so an instance can be passed directly
 * wherever screen content is expected. No state is held here; everything mutable is only passed
 * through.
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

/**
 * Every constructor argument is a reference to caller-owned state or a callback. The callbacks
 * built in invoke for different screens therefore read and write the same selection, return and
 * request values, and a change made from one screen is visible to the others.
 */
class UnifiedLibraryScreenSectionContent(
    private val destination: LibraryDestination,
    private val preferences: LibraryBrowsePreferences,
    private val selectedEpisodes: MutableState<MutableSet<Episode>>,
    private val currentSelectMode: List<EpisodeSelectMode>,
    private val onSelectSettingChange: (EpisodeSelectMode?) -> Unit,
    private val actionButton: MutableStateFlow<ButtonTypes>,
    private val browserReturnState: MutableState<BrowserReturn?>,
    private val isSwitchingDestination: MutableState<Boolean>,
    private val catalogue: State<LibraryCatalogue?>,
    private val activeEpisodeRequestId: MutableIntState,
) : @Composable () -> Unit {
    /**
     * Reading catalogue.value during composition subscribes this content to that state, so the
     * folder and browser branches recompose when the catalogue changes. A null catalogue is
     * forwarded unchanged. Matching is exact on the section string, so "folders" and
     * "folderManage" both reach the same folder screen, which receives the whole destination. Only
     * "home" gets preferences instead of a destination.
     */
    @Composable
    override fun invoke() {
        // Sections without a dedicated screen fall through to the generic browser
        when (destination.section) {
            "manage" -> LazyColumn(
                content = libraryManageContent(
                    browserReturnState,
                    selectedEpisodes,
                    currentSelectMode,
                    onSelectSettingChange,
                )
            )

            "home" -> LibraryIndex(
                preferences = preferences,
                onSelect = libraryIndexSelectAction(selectedEpisodes, currentSelectMode),
                onOpen = libraryIndexOpenAction(onSelectSettingChange),
            )

            "highlights" -> SavedLibraryScreen()
            "folders", "folderManage" -> LibraryFoldersScreen(
                destination = destination,
                catalogue = catalogue.value,
                onSelect = libraryFoldersSelectAction(selectedEpisodes, currentSelectMode),
                actionButton = actionButton,
            )

            else -> LibraryBrowser(
                destination = destination,
                catalogue = catalogue.value,
                onSelect = libraryBrowserSelectAction(selectedEpisodes, currentSelectMode),
                onOpen = libraryBrowserOpenAction(selectedEpisodes, currentSelectMode),
                onFilterStateChange = libraryBrowserFilterAction(isSwitchingDestination, browserReturnState),
                onVisibleCountChange = libraryBrowserCountAction(activeEpisodeRequestId),
                actionButton = actionButton,
                onRefresh = libraryBrowserRefreshAction(onSelectSettingChange),
                onClearReturn = libraryBrowserClearAction(browserReturnState),
            )
        }
    }
}
