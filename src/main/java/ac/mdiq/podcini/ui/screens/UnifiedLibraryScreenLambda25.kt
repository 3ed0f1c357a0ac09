/*
 * Builds the top app bar of the library screen. The title, navigation icon and action area are
 * each drawn by other wrappers, which get the captured destination, title, item list and several
 * mutable states. Beyond that, only the bar and its surface color are set here.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesLambda44
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The launcher and the five action states go only to the actions wrapper, while navState and items
 * are shared by the navigation icon and the actions.
 */
class UnifiedLibraryScreenLambda25(
    private val destination: LibraryDestination,
    private val title: String,
    private val items: List<*>,
    private val navState: MutableState<*>,
    private val firstActionState: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val secondActionState: MutableState<*>,
    private val thirdActionState: MutableState<*>,
    private val fourthActionState: MutableState<*>,
    private val lastActionState: MutableState<*>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The actions slot runs in a RowScope, which is passed on as this so the wrapper can place
        // its buttons in that row.
        TopAppBar(
            title = { EpisodesLambda44(destination, title, 1)() },
            navigationIcon = { UnifiedLibraryScreenLambda46(destination, navState, items)() },
            actions = {
                UnifiedLibraryScreenLambda47(
                    destination, firstActionState, launcher, secondActionState, thirdActionState, title, navState,
                    items, fourthActionState, lastActionState,
                )(this)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        )
    }
}
