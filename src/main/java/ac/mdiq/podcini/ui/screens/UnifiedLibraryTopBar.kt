/*
 * Builds the library screen's top app bar as a composable lambda object that holds every value the
 * bar needs. The title slot shows the page title for the current destination, the navigation slot
 * holds the browse menu, and the actions slot holds the page actions. The bar uses the surface
 * color so it blends with the page beneath.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * expanded and expandedState are kept apart: the browse menu receives both the plain value and the
 * writable state, while the actions receive only the state. The actions' eleven arguments are
 * passed by position, so their order must match LibraryPageActions' parameter list.
 */
class UnifiedLibraryTopBar(
    private val destination: LibraryDestination,
    private val title: String,
    private val expanded: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val destinations: List<LibraryDestination>,
    private val subtitle: String,
    private val pendingState: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Array<out String>?, List<Uri?>?>,
    private val selectionState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val observed: State<*>,
    private val countState: MutableState<Boolean>
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { LibraryPageTitle(destination = destination, title = title) },
            navigationIcon = { LibraryBrowseMenu(expanded = expanded, expandedState = expandedState, destinations = destinations) },
            actions = {
                LibraryPageActions(subtitle, destinations, destination, pendingState, launcher, selectionState, dialogState,
                    title, expandedState, observed, countState)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        )
    }
}
