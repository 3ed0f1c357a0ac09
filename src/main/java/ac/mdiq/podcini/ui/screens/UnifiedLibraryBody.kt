/*
 * Renders the library page content as a body lambda that receives padding values. It applies that
 * padding to a full-size BoxWithConstraints and places LibraryPageBackground inside it. None of
 * the state is created here: the dialog, selection and expanded flags, the tab index, the filter
 * flow, the launcher and the observed state all come from the caller and are passed through as the
 * same objects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

class UnifiedLibraryBody(
    private val title: String,
    private val destination: LibraryDestination,
    private val expandedState: MutableState<Boolean>,
    private val destinations: List<LibraryDestination>,
    private val saveableStateHolder: SaveableStateHolder,
    private val dialogState: MutableState<Boolean>,
    private val preferences: LibraryBrowsePreferences,
    private val flow: MutableStateFlow<LibraryFilter?>,
    private val selectionState: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Array<out String>?, List<Uri?>?>,
    private val observed: State<*>,
    private val indexState: MutableIntState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        // fillMaxSize comes before padding, so the box first takes all available space and the
        // content is then inset by the given values rather than shrunk beforehand.
        BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(values)) {
            // Several values are renamed on the way through: dialogState becomes showDialog, flow
            // becomes flowFilter, selectionState becomes showSelectedEpisodes, observed becomes
            // requestsState and indexState becomes currentTabIndex.
            LibraryPageBackground(title = title, expandedState = expandedState, destination = destination, destinations = destinations,
                saveableStateHolder = saveableStateHolder,
                showDialog = dialogState, preferences = preferences, flowFilter = flow,
                showSelectedEpisodes = selectionState, launcher = launcher, requestsState = observed,
                currentTabIndex = indexState)
        }
    }
}
