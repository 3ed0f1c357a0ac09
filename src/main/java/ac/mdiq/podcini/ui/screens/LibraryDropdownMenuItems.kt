/*
 * Supplies the items of a library overflow menu as a composable extension on ColumnScope: five
 * entries, with a divider before the last two. Each click handler is built once with remember and
 * captures the state holders passed in. So the menu flag, the stack JSON and the error flag all
 * change through the same state objects that the caller reads.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import android.net.Uri

private class LibraryDropdownMenuItems(
    private val menuExpanded: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val stackJson: MutableState<String>,
    private val error: MutableState<Boolean>,
    private val destination: LibraryDestination,
) : @Composable ColumnScope.() -> Unit {
        @Composable
        override fun invoke(scope: ColumnScope) {
            // Keyed on menuExpanded, so the handler is rebuilt only when a different state holder
            // is passed, not on every recomposition.
            val openSearchAction = remember(menuExpanded) {
                OpenSearchAction(menuExpanded)
            }
            DropdownMenuItem(
                text = searchEverywhereLabel,
                onClick = openSearchAction,
            )
            // Rebuilt when either the launcher or the menu state holder changes, because the
            // handler captures both.
            val folderPickerAction = remember(launcher, menuExpanded) {
                folderPickerAction(launcher, menuExpanded)
            }
            DropdownMenuItem(
                text = addFolderLabel,
                onClick = folderPickerAction,
            )
            // Shares its keys with the clear action below, since both handlers capture the menu
            // flag and the stack JSON state.
            val resetStackAction = remember(menuExpanded, stackJson) {
                resetStackAction(menuExpanded, stackJson)
            }
            DropdownMenuItem(
                text = sortLabel,
                onClick = resetStackAction,
            )
            HorizontalDivider()
            val clearStackAction = remember(menuExpanded, stackJson) {
                clearStackAction(menuExpanded, stackJson)
            }
            DropdownMenuItem(
                text = clearStackLabel,
                onClick = clearStackAction,
            )
            // Keyed on all four inputs because the handler captures each one. Dropping a key would
            // leave the handler holding a stale reference after that input changes.
            val browseDestinationAction = remember(destination, menuExpanded, error, stackJson) {
                browseDestinationAction(destination, menuExpanded, error, stackJson)
            }
            DropdownMenuItem(
                text = browseDestinationLabel,
                onClick = browseDestinationAction,
            )
        }
    }
