/*
 * Builds the per-destination overflow entries of the library browser. Which entries appear depends
 * on destination.section, destination.group, destination.tag and whether the destination is
 * already pinned. showMenu switches between two modes: when it is set, only a back entry and the
 * tag-operation list are drawn; otherwise the section-specific entries appear. Clicks work through
 * the shared MutableState flags or through screen-level helpers such as pushScreen,
 * startLibraryScanner and pickFolderToScanOnce.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.drawerPins
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/**
 * Most clicks clear showHeader before they act. The entries that open the tag submenu, and Back,
 * leave showHeader unchanged.
 */
@Composable
internal fun ColumnScope.unifiedLibraryDestinationMenu(
    destination: LibraryDestination,
    preferences: LibraryBrowsePreferences,
    title: String?,
    pinnedList: List<LibraryPin>,
    catalogue: State<LibraryCatalogue>,
    showMenu: MutableState<Boolean>,
    showHeader: MutableState<Boolean>,
    showFlag: MutableState<String?>,
    showTagPane: MutableState<Boolean>,
    showAddCustomFolderDialog: MutableState<Boolean>,
    showPin: MutableState<Boolean>,
) {
    // This is the tag-operation submenu. It is reached through the browse_tag_actions entry
    // further down, which sets showMenu.
    if (showMenu.value) {
        // Back only clears showMenu, so the main entries are drawn on the next composition.
        DropdownMenuItem(text = { Text(stringResource(R.string.back)) }, onClick = {
            showMenu.value = false
        })
        // Each key is written to showFlag so the caller can tell which tag operation was chosen.
        // For example, picking the rename entry sets showFlag to "renameTag". showMenu stays true.
        listOf(
            "tagColor" to R.string.tag_color_title,
            "renameTag" to R.string.rename,
            "moveTag" to R.string.browse_move_tag,
            "mergeTag" to R.string.browse_merge_tag,
            "removeTag" to R.string.browse_remove_tag,
        ).forEach { (key, resId) ->
            DropdownMenuItem(text = { Text(stringResource(resId)) }, onClick = {
                showHeader.value = false
                showFlag.value = key
            })
        }
        // Returning here keeps the main entries out of the submenu.
        return
    }
    title?.let {
        DropdownMenuItem(text = { Text(stringResource(R.string.browse_show_title)) }, onClick = {
            showHeader.value = false
        })
    }

    if (destination.section in listOf("folders", "folderManage")) {
        // Scan progress is collected only while a folder section is shown. The scan entry is
        // disabled while a scan is active, so a second scan cannot be started from it.
        val scanProgress by LibraryFolders.progress.collectAsStateWithLifecycle()
        DropdownMenuItem(text = { Text(stringResource(R.string.library_scan_starred_item)) }, onClick = {
            showHeader.value = false
            startLibraryScanner()
        }, enabled = !scanProgress.active)

        // The custom-folder scan is left out in folderManage, which keeps only the starred scan.
        if (destination.section != "folderManage") {
            DropdownMenuItem(text = { Text(stringResource(R.string.library_scan_custom_item)) }, onClick = {
                showHeader.value = false
                pickFolderToScanOnce(pinnedList, showAddCustomFolderDialog)
            })
        }
    }
    if (destination.section == "podcast") {
        DropdownMenuItem(text = { Text(stringResource(R.string.browse_all_downloaded_in_feed)) }, onClick = {
            showHeader.value = false
            pushScreen(destination)
        })
        // This entry appears only when the catalogue has a feed whose id equals destination.feedId
        // and whose author is not blank. It opens the authors section grouped by that author and
        // keeps the current drawer.
        catalogue.value.feeds.firstOrNull { it.id == destination.feedId }?.author
            ?.takeIf { it.isNotBlank() }
            ?.let { author ->
                DropdownMenuItem(text = { Text(stringResource(R.string.browse_all_downloaded_from_author, author)) }, onClick = {
                    showHeader.value = false
                    pushScreen(LibraryDestination("authors", "podcast_list", drawer = destination.drawer, title = author, group = author))
                })
            }
    }
    // Pinning is not offered for home, manage or folderManage. The existing pin is found by
    // comparing destinations with ==.
    if (destination.section !in listOf("home", "manage", "folderManage")) {
        val pin = drawerPins(preferences).firstOrNull { it.destination == destination }
        // Adding a pin only raises showPin. Removing a pin happens at once and also clears
        // showHeader and showFlag.
        DropdownMenuItem(text = { Text(if (pin == null) stringResource(R.string.browse_add_pin) else stringResource(R.string.browse_remove_pin)) }, onClick = {
            if (pin == null) {
                showPin.value = true
            } else {
                LibraryBrowsePreferences.removePin(pin)
                showHeader.value = false
                showFlag.value = null
            }
        })
    }
    // Grouping is offered for every view except home, manage, highlights, folders and playlists.
    val tree = destination.section !in listOf("home", "manage", "highlights", "folders", "folderManage") &&
            destination.section != "playlists" && destination.group != "playlists"
    // For example, section "podcast" with group "playlists" gets no group entry, because the group
    // check excludes it.
    if (tree) {
        DropdownMenuItem(text = { Text(stringResource(R.string.browse_add_group)) }, onClick = {
            showHeader.value = false
            showTagPane.value = false
            saveCurrentGroup(destination)
        })
    }

    // The tag-action entry needs a decoded tag with at least two segments whose first segment
    // matches a TagKind root, ignoring case. A tag holding only the root segment gives an empty
    // value and no entry.
    destination.tag.decodeTagSegments()?.let { segs ->
        val root = TagKind.entries.firstOrNull { it.root.equals(segs.firstOrNull(), true) }
        val value = segs.drop(1).takeIf { it.isNotEmpty() }
        if (root != null && value != null) {
            // This sets showMenu without clearing showHeader, so the same dropdown is redrawn as
            // the tag submenu.
            DropdownMenuItem(text = { Text(stringResource(R.string.browse_tag_actions)) }, onClick = {
                showMenu.value = true
            })
        }
    }

    if (destination.section=="home") {
        // Adding a section also clears showFlag, so any pending tag operation is dropped.
        DropdownMenuItem(text = { Text(stringResource(R.string.browse_add_section)) }, onClick = {
            showHeader.value = false
            showFlag.value = null
            addHomeSection()
        })
        // This uses the same folder picker as the custom scan entry, made available from home.
        DropdownMenuItem(text = { Text(stringResource(R.string.browse_add_folder)) }, onClick = {
            showHeader.value = false
            pickFolderToScanOnce(pinnedList, showAddCustomFolderDialog)
        })
    }
}
