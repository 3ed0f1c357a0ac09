/*
 * Renders the main area of the library screen as an object Compose can call like a parameterless
 * composable lambda, with one child screen chosen per destination.section. Child screens report
 * menu and index actions through callbacks that write the caller's menuState and indexActionState.
 * catalogueState is read during composition, so catalogue changes recompose the chosen screen. The
 * browser receives a lambda that reads allExpandedVersion each time it is called, rather than a
 * copied number.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

class SectionBodyLambda(
    private val destination: LibraryDestination,
    private val preferences: LibraryBrowsePreferences,
    private val menuState: MutableState<Any?>,
    private val items: List<Any?>,
    private val collapseKeys: MutableStateFlow<Any?>,
    private val manageItemState: MutableState<Any?>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val indexActionState: MutableState<Any?>,
    private val catalogueState: State<LibraryCatalogue>,
    private val allExpandedVersion: MutableIntState
) : Function2<Composer, Int, Unit> {
    // Body of the library screen for the current section; unknown sections show the generic browser
    private val content: @Composable () -> Unit = {
        when (destination.section) {
            "manage" -> LazyColumn {
                // Passing this hands the LazyColumn's list scope to the manage items, so they add
                // their rows directly to this column.
                UnifiedLibraryScreenManageItems(manageItemState, menuState, items, launcher, this)
            }
            "folders", "folderManage" -> LibraryFoldersScreen(destination, catalogueState.value, { menuState.value = it }, collapseKeys)
            "home" -> LibraryIndex(preferences, { menuState.value = it }, { indexActionState.value = it })
            "highlights" -> SavedLibraryScreen()
            else -> LibraryBrowser(destination, catalogueState.value, { menuState.value = it }, { menuState.value = it }, { allExpandedVersion.intValue }, collapseKeys)
        }
    }

    /**
     * Only the composer and change flags are forwarded, because the content lambda has no
     * receiver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // At runtime a composable lambda takes the composer and the change flags as arguments
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

}
