/*
 * Maps a library destination's section string to one screen and hands it the state holders owned
 * by the caller. Reselect and clear callbacks all go to clearLibraryFlag with the same refreshing
 * and screenKeys. The "home" callback instead stores the chosen destination in listPane. The
 * catalogue is read from libraryCatalogue.value while composing, so its changes reach the chosen
 * screen on recomposition. In the fallback browser, selectAllClicked reads refreshTick.intValue at
 * each call rather than capturing it once.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Picks the composable for the active library section; any section not
 * handled explicitly is shown in the generic library browser.
 */
@Composable
internal fun LibraryBrowserContent(
    destination: LibraryDestination,
    preferences: LibraryBrowsePreferences,
    refreshing: MutableState<Boolean>,
    screenKeys: MutableList<String>,
    catalogueRefreshToken: MutableStateFlow<Int>,
    librarySearchQuery: MutableState<String?>,
    openFeedOptions: ManagedActivityResultLauncher<Intent, ActivityResult>,
    listPane: MutableState<ContentListPane?>,
    libraryCatalogue: State<LibraryCatalogue?>,
    refreshTick: MutableIntState,
) {
    // Sections match by exact string. "folders" and "folderManage" share one screen and differ
    // only in the destination passed along.
    when (destination.section) {
        "home" -> LibraryIndex(
            preferences,
            onClearSubTabReselect = { clearLibraryFlag(refreshing, screenKeys, it) },
            onSelectDestination = { listPane.value = it }
        )
        "folders", "folderManage" -> LibraryFoldersScreen(
            destination,
            libraryCatalogue.value,
            onClearSubTabReselect = { clearLibraryFlag(refreshing, screenKeys, it) },
            catalogueRefreshToken = catalogueRefreshToken
        )
        "manage" -> {
            // The manage section hosts MainScreen as the single item of a LazyColumn.
            LazyColumn {
                item {
                    // A fresh list state is remembered at this position. Clearing the search nulls
                    // librarySearchQuery first, then calls clearLibraryFlag without the extra
                    // argument the other callbacks pass.
                    MainScreen(
                        feedsLazyListState = rememberLazyListState(),
                        searchQuery = librarySearchQuery.value,
                        onClearSearchQuery = {
                            librarySearchQuery.value = null
                            clearLibraryFlag(refreshing, screenKeys)
                        },
                        openFeedOptions = openFeedOptions
                    )
                }
            }
        }
        "highlights" -> SavedLibraryScreen()
        else -> LibraryBrowser(
            destination, libraryCatalogue.value,
            onClearSubTabReselect = { clearLibraryFlag(refreshing, screenKeys, it) },
            onRootSubTabReselect = { clearLibraryFlag(refreshing, screenKeys, it) },
            selectAllClicked = { refreshTick.intValue },
            catalogueRefreshToken = catalogueRefreshToken
        )
    }
}
