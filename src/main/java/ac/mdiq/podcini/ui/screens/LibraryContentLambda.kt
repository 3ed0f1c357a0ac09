/*
 * Composable content that picks which library screen to draw from the destination's section and
 * passes the shared UI state into it. The mode state and tag list feed the action builders such as
 * homeTagAction and folderSelectAction. The catalogue is read once per invocation through its
 * value. The scroll, menuOpen and selectedTag states are changed only by callbacks the chosen
 * screen fires.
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

class LibraryContentLambda(
    val destination: LibraryDestination,
    val preferences: LibraryBrowsePreferences,
    val mode: MutableState<String>,
    val tags: List<LibraryDestination>,
    val onOpen: (LibraryDestination) -> Unit,
    val flow: MutableStateFlow<Any?>,
    val menuOpen: MutableState<Boolean>,
    val selectedTag: MutableState<String>,
    val catalogue: State<LibraryCatalogue>,
    val scroll: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sections are checked top to bottom. Any section not listed falls through to
        // LibraryBrowser, which also gets the first tag whose section is "music", or null when
        // there is none.
        when {
            // The index's open callback reopens this same destination, not one chosen inside the
            // index.
            destination.section == "home" -> LibraryIndex(preferences, homeTagAction(mode, tags), { onOpen(destination) })
            // The manage screen is a single item in a LazyColumn and can open any destination it
            // passes back.
            destination.section == "manage" -> LazyColumn { item { ManageLibraryScreen(menuOpen, mode, tags, { onOpen(it) }) } }
            destination.section == "highlights" -> SavedLibraryScreen()
            // Both folder sections draw the same screen, which receives the destination and so
            // knows its section.
            destination.section == "folders" || destination.section == "folderManage" ->
                LibraryFoldersScreen(destination, catalogue.value, folderSelectAction(mode, tags), flow)
            else -> LibraryBrowser(destination, catalogue.value, homeTagAction(mode, tags), selectSectionAction(mode, tags),
                tagSelectAction(selectedTag, menuOpen),
                {scroll.intValue = 0},
                flow, { onOpen(destination) }, {menuOpen.value = false}, tags.firstOrNull { it.section == "music" })
        }
    }
}
