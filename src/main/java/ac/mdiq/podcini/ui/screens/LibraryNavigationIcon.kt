/*
 * Chooses the navigation icon. When showBackButton is set it shows a back button whose action
 * comes from unifiedLibraryScreenArchiveAction, and otherwise it shows the library drawer button.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDrawerButton

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class LibraryNavigationIcon(private val showBackButton: Boolean, private val navState: MutableState<String>, private val destinations: List<LibraryDestination>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showBackButton) {
            // The action is remembered per navigation state and destination list, so it is not
            // rebuilt on every recomposition.
            val archive = remember(navState, destinations) { unifiedLibraryScreenArchiveAction(navState, destinations) }
            IconButton(onClick = archive, content = { unifiedLibraryScreenBackIcon() })
            // The early return keeps the drawer button from being drawn beside the back button.
            return
        }
        LibraryDrawerButton()
    }
}
