/*
 * Builds the entries of the library top dropdown menu, each shown only when its flag is true.
 * Entries act through shared state: the sort entry closes the menu and opens the sort dialog, the
 * subscriptions entry closes the menu and sets goToOrder to 1, and the destination entry hands the
 * next destination to onDestinationChanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryMenu(
    private val showSort: Boolean,
    private val hasFolders: Boolean,
    private val goToOrder: MutableIntState,
    private val hasTags: Boolean,
    private val onDestinationChanged: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val showTopMenu: MutableState<Boolean>,
    private val showSortDialog: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        if (showSort) {
            DropdownMenuItem(text = { Text(stringResource(R.string.sort)) }, onClick = {
                showTopMenu.value = false
                showSortDialog.value = true
            })
        }
        if (hasFolders) {
            DropdownMenuItem(text = { Text(stringResource(R.string.pager_library_subscriptions)) }, onClick = {
                showTopMenu.value = false
                goToOrder.intValue = 1
            })
        }
        // Destination switching is offered only when hasTags is true, even though the cycle covers
        // all four destinations.
        if (hasTags) {
            DropdownMenuItem(
                text = {
                    val name = when (destination) {
                        // The label names the current destination, not the one the click will
                        // switch to.
                        LibraryDestination.Browse -> stringResource(R.string.browse_label)
                        LibraryDestination.RSSFeeds -> stringResource(R.string.power_feeds_label)
                        LibraryDestination.Folders -> stringResource(R.string.browse_folders_label)
                        LibraryDestination.Tags -> stringResource(R.string.browse_tags_label)
                        else -> ""
                    }
                    Text(stringResource(R.string.change_destination, name))
                },
                onClick = {
                    val next = when (destination) {
                        // Clicks cycle Browse, RSSFeeds, Folders, Tags and back to Browse; any
                        // destination outside the first three cases also goes to Browse. For
                        // example, from Folders the next is Tags, and from Tags the else branch
                        // gives Browse.
                        LibraryDestination.Browse -> LibraryDestination.RSSFeeds
                        LibraryDestination.RSSFeeds -> LibraryDestination.Folders
                        LibraryDestination.Folders -> LibraryDestination.Tags
                        else -> LibraryDestination.Browse
                    }
                    onDestinationChanged(next)
                    showTopMenu.value = false
                }
            )
        }
    }
}
