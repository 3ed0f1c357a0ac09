/*
 * Builds the overflow menu entries for one library destination, choosing which ones appear from
 * the destination's section string, its group and its encoded tag. Each entry does one of two
 * things: it calls a screen helper at once (refresh, add source, update feed, rename, author
 * episodes, home reorder, library settings), or it writes a key into pendingAction for the screen
 * to act on later. The menu reads LibraryFolders.progress and the catalogue state, so it
 * recomposes when a scan starts or ends or when the feed list changes. Section names not tested
 * below still get the add to queue and rename entries.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import studio.beldavan.podcini.R

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

// Overflow menu entries for the current library destination; every entry closes the menu held in [state].
class UnifiedLibraryScreenMenu<T>(
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>,
    private val selection: MutableState<T?>,
    private val queues: List<T>,
    private val pendingAction: MutableState<String?>,
    private val catalogueState: State<LibraryCatalogue>,
    private val scanProgressValue: MutableState<String>
) {
    /**
     * Emits entries in a fixed order: folder actions, feed actions, add to queue, rename, tag
     * actions, home actions, then library settings.
     */
    @Composable
    fun invoke(column: ColumnScope) {
        val section = destination.section
        if (section in listOf("folders", "folderManage")) {
            // Collected with lifecycle awareness; the refresh entry is disabled while a scan is
            // active, so a second scan cannot be started from this menu.
            val scanProgress = LibraryFolders.progress.collectAsStateWithLifecycle().value
            DropdownMenuItem(
                text = { Text(stringResource(R.string.refresh_library), color = Color.White) },
                enabled = !scanProgress.active,
                onClick = {
                    state.value = false
                    refreshLibraryFolders()
                }
            )
            // Add source is offered in "folders" but not in "folderManage", which only gets
            // refresh.
            if (section != "folderManage") {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.add_source), color = Color.White) },
                    onClick = {
                        state.value = false
                        openAddSourceDialog(selection, queues)
                    }
                )
            }
        }
        if (section == "podcast") DropdownMenuItem(
            text = { Text(stringResource(R.string.update_feed_label), color = Color.White) },
            onClick = {
                state.value = false
                updateFeedFromLibrary(destination)
            }
        )
        if (section == "podcast") {
            // Looks the feed up by id in the current catalogue; when no feed matches or its author
            // is blank, the author entry is left out.
            val feed = catalogueState.value.feeds.firstOrNull { it.id == destination.feedId }
            val author = feed?.author?.takeIf(String::isNotBlank)
            if (author != null) DropdownMenuItem(
                text = { Text(stringResource(R.string.show_episodes_by_author, author), color = Color.White) },
                onClick = {
                    state.value = false
                    showEpisodesByAuthor(author, queues, selection)
                }
            )
        }
        // Adding to the queue is deferred through the "addToQueue" key rather than done here.
        if (section !in listOf("home", "manage", "folderManage")) DropdownMenuItem(
            text = { Text(stringResource(R.string.add_to_queue), color = Color.White) },
            onClick = {
                state.value = false
                pendingAction.value = "addToQueue"
            }
        )
        if (section !in listOf("home", "manage", "highlights", "folders", "folderManage")) {
            // Rename is hidden both for the playlists section itself and for any destination
            // grouped under playlists.
            if (section != "playlists" && destination.group != "playlists") {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.rename), color = Color.White) },
                    onClick = {
                        state.value = false
                        openRenameDialog(destination, scanProgressValue)
                    }
                )
            }
        }
        val tagKind = destination.tag
        // The first decoded segment is matched against each TagKind root, ignoring case, and the
        // rest become the path. A root followed by two names gives a TagPath of those two names,
        // while a root alone gives null, so a bare root gets no tag entries.
        val tagPath = decodeTagSegments(tagKind)?.let { segments ->
            TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), ignoreCase = true) }?.let { kind ->
                segments.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(kind, it) }
            }
        }
        if (tagPath != null) {
            // Each pair maps a pendingAction key to its label; renameTag reuses the plain rename
            // label.
            listOf(
                "tagColor" to R.string.tag_color_title, "renameTag" to R.string.rename,
                "moveTag" to R.string.browse_move_tag, "mergeTag" to R.string.browse_merge_tag,
                "removeTag" to R.string.browse_remove_tag
            ).forEach { (key, labelResId) ->
                DropdownMenuItem(
                    text = { Text(stringResource(labelResId), color = Color.White) },
                    onClick = {
                        state.value = false
                        pendingAction.value = key
                    }
                )
            }
        }
        if (section == "home") {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.home_page_settings), color = Color.White) },
                onClick = {
                    state.value = false
                    pendingAction.value = if (pendingAction.value == "homeSettings") null else "homeSettings"
                }
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.home_page_reorder_params), color = Color.White) },
                onClick = {
                    state.value = false
                    openHomeReorderDialog(selection, queues)
                }
            )
            // Separates the home-only entries from the library settings entry below.
            HorizontalDivider()
        }
        // Library settings appears only in the home and manage sections.
        if (section in listOf("home", "manage"))
            DropdownMenuItem(
                text = { Text(stringResource(R.string.library_settings), color = Color.White) },
                onClick = {
                    state.value = false
                    openLibrarySettings()
                }
            )
    }
}
