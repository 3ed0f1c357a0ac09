/*
 * Builds the library top bar's action buttons for the current destination. An add button appears
 * only when the section has an add label, and its dropdown is driven by manageMenuOpen. A manage
 * button labelled with manageTitle opens a second dropdown driven by addMenuOpen. All menu, dialog
 * and pending state arrives as caller-owned MutableState holders, so the click handlers and menu
 * contents read and write the same values the caller observes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Only stores the caller's state holders and callbacks; invoke reads and writes them during
 * composition.
 */
class LibraryTopBarActions(
    private val destination: LibraryDestination,
    private val selectedId: String?,
    private val showAddMenu: MutableState<AddMenuOption?>,
    private val renameTarget: MutableState<LibraryTile?>,
    private val manageMenuOpen: MutableState<Boolean>,
    private val onSelect: (LibraryDestination?) -> Unit,
    private val browsePreferences: LibraryBrowsePreferences,
    private val menuOpen: MutableState<TileSortOption?>,
    private val dialogOpen: MutableState<SortDialogTarget?>,
    private val manageToggle: MutableState<Boolean>,
    private val addMenuOpen: MutableState<Boolean>,
    private val manageTitle: String,
    private val scope: CoroutineScope,
    private val counter: MutableIntState,
    private val context: Context,
    private val pending: MutableState<AddMenuOption?>,
    private val pendingFlag: MutableState<Boolean>,
    private val sections: List<Int>,
    private val sortState: State<Long>?
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The section picks the add label; for example, a "tag" destination with a browseKind set
        // gets no label, and "folders" gets one only when documentId is blank.
        val section = destination.section
        // Label of the add button; null when the section offers no add action.
        val addMessage: Int? = when (section) {
            "home", "podcasts", "music" -> R.string.library_add

            "items" -> R.string.media_add_url

            "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null

            "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null

            "playlists" -> R.string.playlist_new

            "folders", "folderManage" -> if (destination.documentId.isBlank()) R.string.folders_add else null

            else -> null
        }
        // Without a label the add button and its dropdown are left out entirely.
        if (addMessage != null) {
            Box {
                // The handler is remembered with destination and the holders as keys, so
                // navigating to another destination builds a new AddButtonClick.
                val onAddClick = remember(destination, showAddMenu, renameTarget, manageMenuOpen, onSelect) {
                    AddButtonClick(destination, onSelect, showAddMenu, renameTarget, manageMenuOpen)
                }
                IconButton(onClick = onAddClick) {
                    Icon(Icons.Filled.Add, contentDescription = stringResource(addMessage))
                }
                // Dismissing resets manageMenuOpen, the same holder AddButtonClick receives, so
                // both act on one visibility flag.
                DropdownMenu(expanded = manageMenuOpen.value, onDismissRequest = { manageMenuOpen.value = false }) {
                    DestinationMenuContent(destination, manageMenuOpen, onSelect, browsePreferences, showAddMenu, renameTarget, menuOpen, dialogOpen)
                }
            }
        }
        // The music and podcasts sections show only the add button.
        if (section !in listOf("music", "podcasts")) {
            val manageFolder = section == "manage"
            // In the "manage" section the button stays hidden until selectedId is non-null; every
            // other section always shows it.
            if (!(if (manageFolder) selectedId == null else false)) {
                Box {
                    // Remembered on manageToggle and addMenuOpen, the only state the manage click
                    // needs.
                    val onManageClick = remember(manageToggle, addMenuOpen) {
                        ManageButtonClick(manageToggle, addMenuOpen)
                    }
                    IconButton(onClick = onManageClick) {
                        Text(text = manageTitle, fontSize = 12.sp)
                    }
                    // This dropdown expands on addMenuOpen, the holder ManageButtonClick also
                    // receives.
                    DropdownMenu(expanded = addMenuOpen.value, onDismissRequest = { addMenuOpen.value = false }) {
                        // The menu content gets nearly all the shared state, including counter,
                        // pending and pendingFlag, so any change it makes is visible to the
                        // caller.
                        ManageMenuContent(manageToggle, destination, addMenuOpen, renameTarget, showAddMenu, onSelect, scope, selectedId, counter, context, pending, pendingFlag, sections, browsePreferences, sortState, dialogOpen, menuOpen)
                    }
                }
            }
        }
    }
}
