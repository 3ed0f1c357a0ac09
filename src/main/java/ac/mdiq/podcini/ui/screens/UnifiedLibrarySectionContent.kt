/*
 * Chooses which library screen to show from the destination's section string, and hands each
 * screen the shared state it needs. Every selection callback gets the same expanded flag and
 * folder list. The launcher opens the index from both the home and browse views. The Long flow is
 * passed to the folder and browse screens as their dialog-open flow. Any section that matches no
 * case, an empty one included, falls through to the generic browser.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * catalogueState.value is read during composition, so a new catalogue recomposes the folder and
 * browse screens. indexState is read only inside the indexOverride lambda, so the browser gets its
 * current value on each call.
 */
@Composable
fun UnifiedLibrarySectionContent(
        destination: LibraryDestination,
        preferences: LibraryBrowsePreferences,
        expandedState: MutableState<Boolean>,
        folders: List<LibraryFolder>,
        launcher: ManagedActivityResultLauncher<Unit, Nothing?>,
        flow: MutableStateFlow<Long>,
        filterState: MutableState<EpisodeFilter>,
        catalogueState: State<LibraryCatalogue>,
        indexState: MutableIntState) {
    // The "folders" and "folderManage" sections share one screen and differ only in the
    // destination passed to it.
    when (destination.section) {
        "home" -> LibraryIndex(preferences, { UnifiedLibraryHomeSelect(expandedState, folders, it) }, { launcher.launch(Unit) })
        "highlights" -> SavedLibraryScreen()
        "manage" -> LazyColumn { unifiedLibraryManageItems(filterState, expandedState, folders, launcher) }
        "folders", "folderManage" -> LibraryFoldersScreen(destination, catalogueState.value, { UnifiedLibrarySelectFolder(expandedState, folders, it) }, flow)
        else -> LibraryBrowser(destination = destination, catalogue = catalogueState.value, onSelectFolder = { UnifiedLibraryBrowseSelect(expandedState, folders, it) }, onSelect = { UnifiedLibraryBrowseSelectAlt(expandedState, folders, it) }, indexOverride = { indexState.intValue }, dialogOpenFlow = flow, onIndexOpen = { launcher.launch(Unit) })
    }
}
