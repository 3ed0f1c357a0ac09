/*
 * Builds the overflow-menu entries for the selected library destination, picking items by its
 * section string, its group and whether its tag decodes to a known tag path. Most items first
 * close the menu through showMenu, then raise a caller-owned dialog flag, leave selection mode, or
 * hand off to navigation helpers. Tag actions are stored in LibraryDestinationBridge before the
 * dialog flag is raised. Several blocks can match one section, so their items stack in the order
 * the blocks appear; "podcast", for example, gets its own entries, then the feeds entry, then
 * smart playlist creation.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import studio.beldavan.podcini.R

/**
 * Action items of a selected library destination rendered in the overflow menu,
 * one section per destination kind.
 */
@Composable
internal fun ColumnScope.LibraryDestinationMenu(
    destination: LibraryDestination,
    showMenu: MutableState<Boolean>,
    selectionMode: MutableState<Boolean>,
    groupQueryResult: List<Feed>,
    contentGroupDialog: MutableState<Boolean>,
    catalogue: State<LibraryCatalogue>,
    folderDialog: MutableState<Boolean>,
) {
    val section = destination.section
    // Both "folders" and "folderManage" get the manage entry, but only "folders" also offers
    // folder creation.
    val folderRoute = section == "folders" || section == "folderManage"

    // ── Folder (folder manage) ──
    if (folderRoute) {
        // Disabled while a folder scan is running
        val refreshing = LibraryFolders.progress.collectAsStateWithLifecycle().value.active
        // The progress flow is collected with the lifecycle, so this item recomposes and
        // re-enables itself when the scan's active flag drops back to false.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.manage_folders)) },
            onClick = dismissAndRefreshFolders(showMenu),
            enabled = !refreshing,
        )
        // Folder creation here only closes the menu and, if selection mode is on, quits it using
        // groupQueryResult.
        if (section != "folderManage") {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.menu_create_new_folder)) },
                onClick = { showMenu.value = false; if (selectionMode.value) quitSelectMode(selectionMode, groupQueryResult) },
            )
        }
    }

    // ── Content group ──
    if (section == "podcast") {
        // Opens the destination as a feed with addAsGroup false, unlike the smart-playlist entry
        // below, which passes true.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.move_to_folder)) },
            onClick = {
                showMenu.value = false
                openDestinationAsFeed(destination, addAsGroup = false)
            },
        )
        // Author entry of the selected feed, shown only when the feed has a non-blank author
        val selFeed = catalogue.value.feeds.firstOrNull { it.id == destination.feedId }
        // A feed id missing from the catalogue, a null author, or an empty or whitespace-only
        // author all give null, so no author entry appears.
        val authorName = selFeed?.author?.takeIf { it.isNotBlank() }
        if (authorName != null) {
            // Selection mode is quit before opening the author's feeds, so the next view does not
            // start in select mode.
            DropdownMenuItem(
                text = { Text(authorName) },
                onClick = {
                    showMenu.value = false
                    if (selectionMode.value) quitSelectMode(selectionMode, groupQueryResult)
                    openLibraryFeedsByAuthor(authorName)
                },
            )
        }
    }

    // ── Every group except Home / Manage / folder manage ──
    if (section !in listOf("home", "manage", "folderManage")) {
        // Every section outside home, manage and folderManage gets this entry, including podcast
        // and folders; it only raises contentGroupDialog.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.feeds_label)) },
            onClick = {
                showMenu.value = false
                contentGroupDialog.value = true
            },
        )
    }
    // Highlights and folders are also excluded here, unlike the feeds entry above.
    if (section !in listOf("home", "manage", "highlights", "folders", "folderManage")) {
        // A destination is skipped if either its section or its group is "playlists", so a passing
        // section with group "playlists" still shows nothing.
        if (section != "playlists" && destination.group != "playlists")
            // Raises folderDialog and then opens the destination as a group feed with addAsGroup
            // true.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.menu_create_smart_playlist)) },
                onClick = { showMenu.value = false; folderDialog.value = true; openDestinationAsFeed(destination, addAsGroup = true) },
            )
    }

    // ── Tag actions ──
    val tagPath = decodeTagSegments(destination.tag)
        ?.let { path -> path.firstOrNull()?.let { root -> TagKind.entries.find { it.root.equals(root, ignoreCase = true) } }
            ?.let { kind -> path.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(kind, it) } } }
    // tagPath is non-null only when the tag decodes, its first segment matches a TagKind root
    // ignoring case, and at least one segment follows it; segments [root, "a"] give TagPath(kind,
    // ["a"]), while [root] alone gives null and no tag actions.
    if (tagPath != null) {
        // All five actions share contentGroupDialog with the feeds entry; setTagAction runs first,
        // before the flag is raised.
        for ((action, label) in listOf(
            "tagColor" to R.string.tag_color_title,
            "renameTag" to R.string.rename,
            "moveTag" to R.string.browse_move_tag,
            "mergeTag" to R.string.browse_merge_tag,
            "removeTag" to R.string.browse_remove_tag,
        )) DropdownMenuItem(
            text = { Text(stringResource(label)) },
            onClick = {
                showMenu.value = false
                LibraryDestinationBridge.setTagAction(action); contentGroupDialog.value = true
            },
        )
    }

    // ── Home ──
    if (section == "home") {
        // In home, smart playlist creation raises contentGroupDialog instead of folderDialog as in
        // other sections.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_create_smart_playlist)) },
            onClick = { showMenu.value = false; contentGroupDialog.value = true },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_create_new_folder)) },
            onClick = { showMenu.value = false; if (selectionMode.value) quitSelectMode(selectionMode, groupQueryResult) },
        )
        // Separates home's create entries from the Sort entry that follows.
        HorizontalDivider()
    }

    if (section in listOf("home", "manage")) {
        // Shown only for home and manage, and only closes the menu.
        DropdownMenuItem(
            text = { Text("Sort") },
            onClick = { showMenu.value = false },
        )
    }
}
