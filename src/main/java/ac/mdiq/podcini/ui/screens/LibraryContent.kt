/*
 * Lays out the library screen body inside the padding the scaffold supplies and hands every shared
 * state on to LibraryBoxContent. Selection, search, filter, message and refresh state are all
 * owned by the caller and shared by reference, so LibraryBoxContent's writes reach the top bar and
 * other composables that hold the same states. The destination may be null, and that null is
 * passed through unchanged. The content runs inside BoxWithConstraints, so it is composed within
 * that scope and can read the measured size of the padded area.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Scaffold body of the library screen, filling the space inside the given padding.
 */
private class LibraryContent(
    private val tab: String,
    private val destination: LibraryDestination?,
    private val selected: MutableState<LibraryDestination?>,
    private val items: List<LibraryDestination>,
    private val saveableStateHolder: SaveableStateHolder,
    private val searchActive: MutableState<Boolean>,
    private val preferences: LibraryBrowsePreferences,
    private val folderLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val refreshFlow: MutableStateFlow<Boolean>,
    private val filterExpanded: MutableState<Boolean>,
    private val catalogue: State<LibraryCatalogue>,
    private val messageRes: MutableIntState
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // fillMaxSize is applied before padding(values), so the box first takes the whole area and
        // then insets its content by the scaffold padding. With the order reversed, the padding
        // would be applied before the box was sized to fill.
        BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(values)) { LibraryBoxContent(tab = tab, destination = destination, selected = selected, items = items, saveableStateHolder = saveableStateHolder, searchActive = searchActive, preferences = preferences, folderLauncher = folderLauncher, refreshFlow = refreshFlow, filterExpanded = filterExpanded, catalogue = catalogue, messageRes = messageRes) }
    }
}
