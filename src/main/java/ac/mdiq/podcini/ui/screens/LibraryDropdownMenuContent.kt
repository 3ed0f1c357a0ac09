/*
 * Builds the overflow dropdown for the library screen and picks its items from the current
 * destination's section, group, feed and tag. When isTagMenuOpen is set, it shows only a back item
 * and the tag actions, then returns early. Otherwise it adds the close, folder, podcast, pin,
 * hide, tag-menu and home items in a fixed order. Each click handler is a callable object kept in
 * remember, keyed on the caller-owned states it is given, so recomposition reuses it until a key
 * changes. Handlers act through those states (menuExpanded, pendingAction, showDialog,
 * hiddenState, pinnedState) rather than returning results.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.drawerPins

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import studio.beldavan.podcini.R

@Composable
private fun ColumnScope.LibraryDropdownMenuContent(
    destination: LibraryDestination,
    catalogue: State<LibraryCatalogue>,
    preferences: LibraryBrowsePreferences,
    pinnedState: MutableState<LibraryBrowsePreferences>,
    hiddenState: MutableState<Boolean>,
    isTagMenuOpen: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    tagList: List<String>,
    pendingAction: MutableState<String?>,
    tagName: String?
) {
    val currentSection = destination.section
    // When the submenu is open, the whole menu is replaced by back plus the tag actions, and the
    // early return below skips every normal item.
    if (isTagMenuOpen.value) {
        // Back only clears the submenu flag, so the next recomposition falls through to the normal
        // items again.
        val onBack = remember(isTagMenuOpen) {{ isTagMenuOpen.value = false } }
        DropdownMenuItem(text = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }, onClick = onBack)

        // Each action id is handed to both the label and the click object, and the list order is
        // the order shown on screen.
        val tagActions = listOf(
            "tagColor" to R.string.tag_color_title,
            "renameTag" to R.string.rename,
            "moveTag" to R.string.browse_move_tag,
            "mergeTag" to R.string.browse_merge_tag,
            "removeTag" to R.string.browse_remove_tag
        )

        tagActions.forEach { (actionId, titleRes) ->
            val label = TagItemLabel(titleRes, actionId)
            // actionId is part of the key, so each row keeps its own click object instead of
            // sharing the first one built.
            val onClick = remember(menuExpanded, pendingAction, actionId) {
                TagItemClick(menuExpanded, pendingAction, actionId)
            }
            DropdownMenuItem(text = label, onClick = onClick)
        }
        return
    }
    // A non-null tagName puts a close item first that only collapses the menu.
    if (tagName != null) {
        val onCloseInTagMode = remember(menuExpanded) { { menuExpanded.value = false } }
        DropdownMenuItem(text = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }, onClick = onCloseInTagMode)
    }

    // Both folder sections get the refresh item, and the manage entry is left out when the user is
    // already in folderManage.
    if (currentSection in listOf("folders", "folderManage")) {
        // Collecting with the lifecycle keeps refresh disabled for as long as
        // LibraryFolders.progress reports an active run.
        val folderStatus by LibraryFolders.progress.collectAsStateWithLifecycle()
        val onRefreshFolders = remember(menuExpanded) { RefreshFoldersClick(menuExpanded) }
        DropdownMenuItem(
            text = RefreshFolderLabel(),
            onClick = onRefreshFolders,
            enabled = !folderStatus.active,
        )
        if (currentSection != "folderManage") {
            val onManageFolders = remember(menuExpanded, showDialog, tagList) {
                ManageFoldersClick(menuExpanded, showDialog, tagList)
            }
            DropdownMenuItem(text = ManageFolderLabel(), onClick = onManageFolders)
        }
    }

    if (currentSection == "podcast") {
        val feedOptions = remember(menuExpanded, destination) {
            FeedOptionsClick(destination, menuExpanded)
        }
        DropdownMenuItem(text = FeedOptionLabel(), onClick = feedOptions)
        // The author comes from the feed matching destination.feedId in the current catalogue, and
        // a missing feed or a blank author gives null, so no author item is shown.
        val author = catalogue.value.feeds.firstOrNull { it.id == destination.feedId }
            ?.author?.takeIf { it.isNotBlank() }
        if (author != null) {
            val authorLabel = remember(author) { AuthorLabel(author) }
            val openAuthorTag = remember(menuExpanded, showDialog, tagList, destination, author) {
                AuthorClick(destination, author, menuExpanded, tagList, showDialog)
            }
            DropdownMenuItem(text = authorLabel, onClick = openAuthorTag)
        }
    }

    // pin is the drawer pin whose destination equals this one, or null when none does, and
    // PinShortcutClick branches on that null.
    if (currentSection !in listOf("home", "manage", "folderManage")) {
        val pin = drawerPins(preferences).firstOrNull { it.destination == destination }
        val shortcutLabel = remember(pin) { PinShortcutLabel(pin) }
        val clickAction = remember(menuExpanded, pin, pendingAction) {
            PinShortcutClick(pin, menuExpanded, pendingAction, pinnedState)
        }
        DropdownMenuItem(text = shortcutLabel, onClick = clickAction)
    }

    // The hide item is excluded from the fixed sections and from anything whose section or group
    // is playlists.
    if (currentSection !in listOf("home", "manage", "highlights", "folders", "folderManage")
        && currentSection != "playlists" && destination.group != "playlists"
    ) {
        val hideOrShow = remember(menuExpanded, destination) {
            HideClick(destination, menuExpanded, hiddenState)
        }
        DropdownMenuItem(text = HideLabel(), onClick = hideOrShow)
    }

    val tag = destination.tag
    // A tag path needs a known kind as its first segment and at least one further segment.
    val tagPath = decodeTagSegments(tag)?.let { segments ->
        val kind = TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), ignoreCase = true) }
        // The kind match ignores case, so segments [a kind's root in upper case, "x", "y"] give
        // TagPath(kind, ["x", "y"]), while a lone root segment or an unknown first segment gives
        // null.
        kind?.let { found -> segments.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(found, it) } }
    }
    if (tagPath != null) {
        // Kind 0 sets isTagMenuOpen to true, which makes the next recomposition take the submenu
        // branch at the top.
        val showTagMenu = remember(isTagMenuOpen) { MenuActionClick(isTagMenuOpen, 0) }
        DropdownMenuItem(text = TagMenuLabel(), onClick = showTagMenu)
    }
    if (currentSection == "home") {
        val updateAction = remember(menuExpanded, pendingAction) {
            HomeActionClick(menuExpanded, pendingAction)
        }
        DropdownMenuItem(text = UpdateLabel(), onClick = updateAction)
        val morePersonal = remember(menuExpanded, showDialog, tagList) {
            HomeMoreClick(menuExpanded, showDialog, tagList)
        }
        DropdownMenuItem(text = MorePersonalizeLabel(), onClick = morePersonal)
    }
}
