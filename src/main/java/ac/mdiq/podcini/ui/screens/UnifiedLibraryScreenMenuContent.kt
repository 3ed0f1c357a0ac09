/*
 * Builds the overflow dropdown entries for a library screen and picks which ones appear from the
 * current destination's section, group, folder id, feed id and tag. It has two modes, switched by
 * the shared showTagCommands flag: a tag-folder command list with a Back entry, and the normal
 * list. Most entries do no work themselves; they close the menu by clearing menuVisible and write
 * to caller-owned state holders such as selectedTag, pinMenuState, filterState, confirmVisible,
 * pendingAction and syncState, leaving the response to whatever observes them. Suspending work
 * such as folder scans and cache syncs is launched in the supplied coroutine scope, so clicks
 * return at once.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.TagFolderCommands

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own: every flag and selection is a caller-owned State passed in,
 * so building a fresh instance on each recomposition loses nothing.
 */
internal class UnifiedLibraryScreenMenuContent(
    private val showTagCommands: MutableState<Boolean>,
    private val destination: LibraryDestination,
    private val menuVisible: MutableState<Boolean>,
    private val pendingAction: MutableState<String?>,
    private val confirmVisible: MutableState<Boolean>,
    private val onNavigate: (LibraryDestination) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val selectedTag: MutableState<TagPath?>,
    private val items: List<LibraryItemUi>,
    private val filterGroup: String?,
    private val syncState: MutableState<LibraryScanProgress?>,
    private val selectedIndex: MutableIntState,
    private val context: Context,
    private val preferences: LibraryBrowsePreferences,
    private val catalogue: State<LibraryCatalogue>,
    private val pinMenuState: MutableState<Pair<LibraryPin?, String?>?>,
    private val filterState: MutableState<Pair<LibraryPin?, String?>?>
) {
    /**
     * Declared as an operator so an instance can be called like a function with the ColumnScope of
     * the enclosing menu.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // While this flag is set, the normal entries are not composed at all; only Back and the
        // tag commands show.
        if (showTagCommands.value) {
            // Back only clears the flag and leaves menuVisible true, so the menu stays open and
            // recomposes into the normal list.
            DropdownMenuItem(
                text = {
                    Text(text = "Back")
                },
                onClick = {
                    showTagCommands.value = false
                }
            )
            // Receives the raw encoded tag string; any chosen command closes the menu, stores the
            // command's name in pendingAction and hides the confirm dialog.
            TagFolderCommands(destination.tag) { command ->
                menuVisible.value = false
                pendingAction.value = command
                confirmVisible.value = false
            }
        } else {
            // Sections are compared as plain strings, so an unrecognised section matches none of
            // these checks and shows only the generic entries.
            if (destination.section == "playlists") {
                DropdownMenuItem(
                    text = {
                        Text(text = "Create playlist")
                    },
                    onClick = {
                        menuVisible.value = false
                        onNavigate(CreatePlaylistDestination(returnGroup = "playlists"))
                    }
                )
            }
            // A blank folderId means no particular folder is open, so the single-folder scan is
            // hidden.
            if (destination.section == "folders" && destination.folderId.isNotBlank()) {
                DropdownMenuItem(
                    text = {
                        Text(text = "Scan folder")
                    },
                    onClick = {
                        menuVisible.value = false
                        coroutineScope.launch {
                            // Runs inside coroutineScope, so the scan is cancelled if that scope
                            // is cancelled before it finishes.
                            LibraryFolders.scanOne(destination.folderId)
                        }
                    }
                )
            }
            // Clearing selectedTag is the only effect here besides closing the menu.
            if (destination.section == "podcasts") {
                DropdownMenuItem(
                    text = {
                        Text(text = "Create podcast")
                    },
                    onClick = {
                        menuVisible.value = false
                        selectedTag.value = null
                    }
                )
            }
            if (destination.section in listOf("home", "music", "podcasts")) {
                DropdownMenuItem(
                    text = {
                        Text(text = "Add tag feed")
                    },
                    onClick = {
                        menuVisible.value = false
                    }
                )
            }
            // Shown whenever any filter group is set, whatever the current section.
            if (filterGroup != null) {
                DropdownMenuItem(
                    text = {
                        Text(text = "Sort items")
                    },
                    onClick = {
                        menuVisible.value = false
                    }
                )
            }
            // Both conditions must hold: section "music" with filterGroup "music" shows the entry,
            // while section "podcast" with filterGroup "podcasts" does not.
            if (destination.section == filterGroup && filterGroup in listOf("music", "podcasts")) {
                DropdownMenuItem(
                    text = {
                        Text(text = "Select all items")
                    },
                    onClick = {
                        menuVisible.value = false
                        coroutineScope.launch {
                            // selectedIndex is read when the coroutine runs, not when the item was
                            // clicked, and syncState is only updated once syncCached returns.
                            syncState.value = LibraryCatalogue.syncCached(context, selectedIndex.intValue)
                        }
                    }
                )
            }
            if (destination.section in listOf("folders", "folderManage")) {
                // Collects the scan progress flow only while this branch is composed and only
                // while the lifecycle is active; each change of active recomposes the menu, so
                // Scan is disabled for as long as a scan runs.
                val scanRunning = LibraryFolders.progress.collectAsStateWithLifecycle().value.active
                DropdownMenuItem(
                    text = {
                        Text(text = "Scan")
                    },
                    onClick = {
                        menuVisible.value = false
                    },
                    enabled = !scanRunning
                )
                // Inside folderManage the Manage folders entry is left out.
                if (destination.section != "folderManage") {
                    DropdownMenuItem(
                        text = {
                            Text(text = "Manage folders")
                        },
                        onClick = {
                            menuVisible.value = false
                            selectedTag.value = null
                        }
                    )
                }
            }
            if (destination.section == "podcast") {
                DropdownMenuItem(
                    text = {
                        Text(text = "View episodes")
                    },
                    onClick = {
                        menuVisible.value = false
                    }
                )
                // Reading catalogue.value during composition makes the menu recompose when the
                // catalogue changes; a missing feed or a blank author gives null and hides the
                // author entry.
                val podcastAuthor = catalogue.value.feeds.find { it.id == destination.feedId }
                    ?.author
                    ?.takeIf { it.isNotBlank() }
                if (podcastAuthor != null) {
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = "Author: " + podcastAuthor,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        onClick = {
                            menuVisible.value = false
                            selectedTag.value = null
                        }
                    )
                }
            }
            if (destination.section !in listOf("home", "manage", "folderManage")) {
                // The pin is found by equality with the whole destination; pinMenuState receives
                // that pin, or null when the destination is not pinned, paired with a null second
                // value.
                val pin = preferences.drawerPins().firstOrNull { it.destination == destination }
                DropdownMenuItem(
                    text = {
                        Text(
                            text = if (pin != null) "Unpin from Panels" else "Pin to Panels"
                        )
                    },
                    onClick = {
                        menuVisible.value = false
                        confirmVisible.value = false
                        pinMenuState.value = pin to null
                    }
                )
            }
            // Filters is hidden for these sections and for any destination whose section or group
            // is playlists; otherwise filterState gets a null pin and the section name.
            if (destination.section !in listOf("home", "manage", "highlights", "folders", "folderManage")) {
                if (destination.section != "playlists" && destination.group != "playlists") {
                    DropdownMenuItem(
                        text = {
                            Text(text = "Filters")
                        },
                        onClick = {
                            menuVisible.value = false
                            filterState.value = Pair(null, destination.section)
                        }
                    )
                }
            }
            // A tag path needs a known root kind and at least one segment below it
            val tagPath = decodeTagSegments(destination.tag)?.let { segments ->
                TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), ignoreCase = true) }
                    ?.let { kind -> segments.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(kind, it) } }
            }
            // With segments [R, a, b] where R equals some TagKind root ignoring case, the path is
            // that kind with [a, b]; [R] alone, an unmatched first segment or an undecodable tag
            // gives null and hides the entry. The click keeps the menu open and switches it to
            // command mode.
            if (tagPath != null) {
                DropdownMenuItem(
                    text = {
                        Text(text = "Tag folder commands")
                    },
                    onClick = {
                        showTagCommands.value = true
                    }
                )
            }
            // Home gets its own entries in place of the pin and filter entries skipped above.
            if (destination.section == "home") {
                // The label is the configured home feed title, cut to two lines; the click marks
                // the home pin by pairing a null pin with "home".
                DropdownMenuItem(
                    text = {
                        Text(
                            text = preferences.homeFeedTitle(),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    onClick = {
                        menuVisible.value = false
                        pinMenuState.value = null to "home"
                    }
                )
                // Restoring only opens the confirm dialog; nothing is reset from this click.
                DropdownMenuItem(
                    text = {
                        Text(text = "Restore default menu items")
                    },
                    onClick = {
                        menuVisible.value = false
                        confirmVisible.value = true
                    }
                )
                // Closes the menu and clears selectedTag, the same pair of effects as the
                // create-podcast and manage-folders entries.
                DropdownMenuItem(
                    text = {
                        Text(text = "Order/hide home items")
                    },
                    onClick = {
                        menuVisible.value = false
                        selectedTag.value = null
                    }
                )
            }
        }
    }
}
