/*
 * Builds the top app bar actions for the unified library screen, choosing which buttons appear
 * from the destination's section. In order it can show an add button with its own dropdown, a
 * browse-preferences button, the app settings button, and a manage dropdown. The manage dropdown's
 * content receives the shared page, selection, list, dialog and pending-search states. Click and
 * dismiss handlers are remembered and keyed on the states they capture.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

@Composable
private fun UnifiedLibraryAppBarActions(
    itemLabel: String?,
    title: String?,
    selection: MutableState<LibrarySelectionState>,
    destination: LibraryDestination,
    launcher: ManagedActivityResultLauncher<Uri?, Uri?>,
    addMenuExpanded: androidx.compose.runtime.MutableState<Boolean>,
    manageMenuState: androidx.compose.runtime.MutableState<UnifiedLibraryManageMenuState?>,
    manageMenuExpanded: androidx.compose.runtime.MutableState<Boolean>,
    pageState: androidx.compose.runtime.MutableState<Int>,
    tabs: List<String>,
    browsePreferences: LibraryBrowsePreferences,
    listState: State<Triple<List<Episode>, List<Feed>, Boolean>>,
    dialogState: androidx.compose.runtime.MutableState<UnifiedLibraryDialogState?>,
    pendingState: androidx.compose.runtime.MutableState<UnifiedPendingSearch?>
) {
    val section = destination.section
    // The add button's label resource depends on the section, and null means no add button is
    // shown. For example, a "folders" destination with a non-blank documentId gets null, and "tag"
    // with a non-null browseKind also gets null.
    val addIcon = when (section) {
        "home" -> R.string.library_add
        "folders", "folderManage" -> if (destination.documentId.isBlank()) R.string.folders_add else null
        "playlists" -> R.string.playlist_new
        "music" -> R.string.library_add_directory
        "podcasts" -> R.string.archive_find_podcasts
        "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null
        "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null
        "items" -> R.string.media_add_url
        else -> null
    }
    if (addIcon != null) {
        Box {
            // The remember keys list every value the handler captures, so a changed destination or
            // launcher rebuilds the handler instead of keeping one bound to old values.
            IconButton(onClick = remember(destination, selection, launcher, addMenuExpanded) { UnifiedLibraryAddClick(destination, launcher, selection, addMenuExpanded) }) { UnifiedLibraryAddIcon(addIcon) }
            DropdownMenu(expanded = addMenuExpanded.value, onDismissRequest = remember(addMenuExpanded) { UnifiedLibraryDismissAdd(addMenuExpanded) }) { UnifiedLibraryAddMenuContent(launcher, addMenuExpanded, selection) }
        }
    }
    // Only these three sections get the browse-preferences button.
    if (section in listOf("home", "podcasts", "music"))
        IconButton(onClick = remember { UnifiedLibrarySettingsClick() }) { LibraryBrowsePreferencesIcon() }
    AppSettingsButton()
    // A "manage" destination without a title returns here, so no manage menu is shown. Every other
    // section shows the manage menu even when title is null.
    if (section == "manage" && title == null) return
    Box {
        IconButton(onClick = remember(manageMenuState, manageMenuExpanded) { UnifiedLibraryManageClick(manageMenuState, manageMenuExpanded) }) { UnifiedLibraryFolderIcon(itemLabel) }
        // Menu visibility follows manageMenuExpanded alone, which the click handler and the
        // dismiss handler share.
        DropdownMenu(expanded = manageMenuExpanded.value, onDismissRequest = remember(manageMenuExpanded) { UnifiedLibraryDismissManage(manageMenuExpanded) }) { UnifiedLibraryManageMenuContent(manageMenuState, title, manageMenuExpanded, destination, pageState, tabs, browsePreferences, selection, listState, dialogState, pendingState) }
    }
}
