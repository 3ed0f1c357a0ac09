/*
 * Builds the action slot of a library screen's top bar as a composable lambda on RowScope, with an
 * add button and an overflow button, each opening its own dropdown. The section string in the
 * destination decides which buttons and menu items appear. Most items close their menu and then
 * hand a LibraryAction to onAction. A few instead write the caller's state holders directly:
 * showDialog for tag creation, showUrlImport for URL import, and LibrarySelectionRegistry for
 * select mode. The caller owns showMenu and overflowMenu, so the open state survives
 * recomposition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Returns a lambda rather than composing directly, so the caller can drop it into a top bar's
 * actions slot. It reads the state holders each time it runs, so the menus follow their values.
 * onAction returns true when it has handled an action itself. That result is only checked for the
 * add button's first ADD action.
 */
internal fun libraryRowActions(
    destination: LibraryDestination,
    manageTarget: String?,
    showDialog: MutableState<LibraryDialog?>,
    showUrlImport: MutableState<Boolean>,
    showMenu: MutableState<Boolean>,
    onAction: (LibraryAction) -> Boolean,
    preferences: LibraryBrowsePreferences,
    sortState: MutableState<SortState?>,
    filterState: MutableState<FilterState?>,
    overflowState: MutableState<Boolean>,
    overflowMenu: MutableState<Boolean>,
    moreLabel: String,
    scope: CoroutineScope,
    selectedCount: MutableIntState,
    context: Context,
    pendingFolder: MutableState<String?>,
    pendingTag: MutableState<String?>,
    tags: List<String>,
    currentItems: State<List<*>>
): @Composable RowScope.() -> Unit = {
    val addRes: Int? = when (destination.section) {
        "home", "music", "podcasts" -> R.string.library_add
        "folders", "folderManage" -> if (destination.documentId.isBlank()) R.string.folders_add else null
        "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null
        "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null
        "items" -> R.string.media_add_url
        "playlists" -> R.string.playlist_new
        else -> null
    }
    if (addRes != null) {
        // The Box anchors the dropdown to the add button, so the menu opens beside it.
        Box {
            // The handler first gets the chance to handle ADD itself, and it receives showMenu so
            // it can open or close the menu. The local dropdown opens only when onAction returns
            // false. For example, a handler that returns true on "playlists" keeps this menu
            // closed.
            IconButton(
                onClick = {
                    if (!onAction(
                            LibraryAction.ExternalAction(
                                destination = destination, kind = ChromeActionKind.ADD, menu = showMenu
                            )
                        )
                    ) showMenu.value = true
                },
            ) { Icon(Icons.Filled.Add, contentDescription = stringResource(addRes)) }

            // The branches below follow the sections that yield a non-null addRes. A section with
            // no add label never gets here, because the whole Box is skipped.
            DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                // Resolved once at the top of the menu content and shared by the last item. It is
                // read here in composable scope rather than inside a click handler.
                val openTagCreate = stringResource(R.string.open_tag_create)
                // The three feed roots share these items and differ only in the subscription kind
                // they pass on. For example, "music" maps to MUSIC, and anything other than "home"
                // or "music" maps to PODCASTS.
                if (destination.section == "home" || destination.section == "music" || destination.section == "podcasts") {
                    val kind = when (destination.section) {
                        "home" -> LibraryVM.SubscriptionKind.ALL
                        "music" -> LibraryVM.SubscriptionKind.MUSIC
                        else -> LibraryVM.SubscriptionKind.PODCASTS
                    }
                    // Each item sets showMenu to false before acting, so the menu is closed even
                    // if the action opens a dialog or navigates away.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.add_feed_url)) },
                        onClick = { showMenu.value = false; onAction(LibraryAction.AddFeed(kind)) }
                    )
                    // Sends a login request for the same subscription kind as the feed item above.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.error_login_required)) },
                        onClick = { showMenu.value = false; onAction(LibraryAction.LoginFlyout(kind)) }
                    )
                } else if (destination.section == "items") {
                    // Toggles the caller's URL-import flag directly and sends no LibraryAction.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.media_add_url)) },
                        onClick = { showMenu.value = false; showUrlImport.value = true }
                    )
                } else if (destination.section == "playlists") {
                    // Requests the create-playlist dialog through onAction rather than writing
                    // showDialog.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.playlist_new)) },
                        onClick = { showMenu.value = false; onAction(LibraryAction.ShowDialog(LibraryDialog.CREATE_PLAYLIST)) }
                    )
                } else if (destination.section == "folderManage" || destination.section == "folders") {
                    // Reached only at a folder root, because addRes is null when documentId is not
                    // blank.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.add_to_folder)) },
                        onClick = {
                            showMenu.value = false; onAction(
                                LibraryAction.ExternalAction(
                                    destination = destination, kind = ChromeActionKind.ADD_FOLDER
                                )
                            )
                        }
                    )
                } else {
                    // Only "tags" and "tag" with a null browseKind reach this branch, since every
                    // other section with an add label was handled above.
                    if (destination.section == "tag") {
                        // Inside a single tag, the add options are a subtag or an episode tag,
                        // both forwarded as external actions bound to this destination.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.browse_add_subtag)) },
                            onClick = {
                                showMenu.value = false; onAction(
                                    LibraryAction.ExternalAction(
                                        destination = destination, kind = ChromeActionKind.ADD_TAG_SUBTAG
                                    )
                                )
                            }
                        )
                        // Forwards ADD_TAG_EPISODE for the current tag destination.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.browse_add_episode_tag)) },
                            onClick = {
                                showMenu.value = false; onAction(
                                    LibraryAction.ExternalAction(
                                        destination = destination, kind = ChromeActionKind.ADD_TAG_EPISODE
                                    )
                                )
                            }
                        )
                    } else {
                        // On the tag list, this sets showDialog directly and does not go through
                        // onAction.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.browse_new_tag)) },
                            onClick = { showMenu.value = false; showDialog.value = LibraryDialog.CREATE_TAG }
                        )
                    }
                    // Shown for both "tags" and "tag", after the branch-specific items.
                    DropdownMenuItem(
                        text = { Text(openTagCreate) },
                        onClick = {
                            showMenu.value = false; onAction(
                                LibraryAction.ExternalAction(
                                    destination = destination, kind = ChromeActionKind.OPEN_TAG_CREATE
                                )
                            )
                        }
                    )
                }
            }
        }
    }
    // No overflow menu on media roots, nor on the manage page without a target
    val shouldShowOverflow = !(destination.section == "music" || destination.section == "podcasts" || destination.section == "manage" && manageTarget == null)
    if (shouldShowOverflow) {
        // Shown on every section except "music" and "podcasts", and "manage" when it has no
        // target. Because && binds tighter than ||, "manage" with target "queues" still gets the
        // menu.
        Box {
            // Each press toggles the overflow menu and always resets overflowState to false.
            IconButton(onClick = { overflowState.value = false; overflowMenu.value = !overflowMenu.value }) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = moreLabel
                )
            }
            // Menu content is keyed on the section. "home" and any section without its own case
            // use the else branch.
            DropdownMenu(expanded = overflowMenu.value, onDismissRequest = { overflowMenu.value = false }) {
                when (destination.section) {
                    "playlists" -> {
                        // Sends a fixed "playlists" destination rather than the current one.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.rename_playlist)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.RenameSelected(LibraryDestination("playlists"), LibraryKind.PLAYLIST)) }
                        )
                        // Opens the playlist-import dialog through onAction.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.import_playlist_from_file_label)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.ShowDialog(LibraryDialog.IMPORT_PLAYLIST)) }
                        )
                    }

                    "manage" -> {
                        // Rename and delete appear only when the manage target is "queues". Other
                        // targets show only the clear item.
                        if (manageTarget == "queues") {
                            // Renames the selected entry as a queue for this destination.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.rename_queue)) },
                                onClick = {
                                    overflowMenu.value = false; onAction(
                                        LibraryAction.RenameSelected(destination, LibraryKind.QUEUE)
                                    )
                                }
                            )
                            // Deletes the selected entries for this destination.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.delete_queue)) },
                                onClick = {
                                    overflowMenu.value = false; onAction(
                                        LibraryAction.DeleteSelected(destination)
                                    )
                                }
                            )
                        }
                        // Always passes the target "queues", whatever manageTarget holds.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.clear_queue_label)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.ClearManageQueue(manageTarget = "queues")) }
                        )
                    }

                    "replay" -> {
                        // Clearing history goes through a confirmation dialog rather than acting
                        // at once.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.clear_history)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.ShowDialog(LibraryDialog.CLEAR_HISTORY)) }
                        )
                        // Statistics and the image summary are plain navigation actions with no
                        // arguments.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.statistics_label)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.OpenStatistics) }
                        )
                        // Opens the image summary through onAction.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.image_summary_label)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.OpenImageSummary) }
                        )
                    }

                    else -> {
                        // Select mode is offered only on a media root that is not browsing a
                        // sub-kind. It turns selection on in the shared registry with an empty
                        // selection and does not call onAction.
                        if (destination.isMediaRoot && destination.browseKind == null) DropdownMenuItem(
                            text = { Text(stringResource(R.string.select_mode_label)) },
                            onClick = {
                                overflowMenu.value = false
                                LibrarySelectionRegistry.select(
                                    destination = destination, mode = true, selectedUrls = emptySet()
                                )
                            }
                        )

                        // Offered in every section that falls into this branch, and it asks for
                        // confirmation through a dialog.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.clear_list_label)) },
                            onClick = { overflowMenu.value = false; onAction(LibraryAction.ShowDialog(LibraryDialog.CLEAR_LIST)) }
                        )
                    }
                }
            }
        }
    }
}
