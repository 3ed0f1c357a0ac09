/*
 * Renders a library screen's top-bar actions: an add button with its dropdown and a manage button
 * with its dropdown. The label and visibility of each button depend on the destination's section,
 * document id and browse kind. The constructor only holds the screen's shared states and
 * callbacks, and each invocation passes them on to the add and manage menu item composables. The
 * menus' open flags are mutable states owned by the caller, so closing or reopening a menu is a
 * matter of writing those states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Holds no state of its own: every MutableState is the caller's, so writes made here or in the
 * menus show up on the rest of the screen.
 */
internal class LibraryAddActions(private val destination: LibraryDestination,
        private val manageTarget: String?,
        private val titleState: MutableState<String>,
        private val urlState: MutableState<String>,
        private val addMenuOpen: MutableState<Boolean>,
        private val onNavigate: (LibraryDestination) -> Unit,
        private val preferences: LibraryBrowsePreferences,
        private val folderState: MutableState<LibraryDocument?>,
        private val dialogState: MutableState<LibraryEpisodeDialogState?>,
        private val moreMenuOpen: MutableState<Boolean>,
        private val manageMenuOpen: MutableState<Boolean>,
        private val manageLabel: String,
        private val coroutineScope: CoroutineScope,
        private val selectedTab: MutableIntState,
        private val context: Context,
        private val refreshState: MutableState<Int>,
        private val reloadState: MutableState<Int>,
        private val options: List<SortOptionDef>,
        private val folderItems: State<List<LibraryDocument>>) {

    /**
     * Called with the row scope, but the scope is not used in the body.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Label of the add action; null when the section offers none
        val addTitle = when (destination.section) {
            "podcasts" -> R.string.library_add
            "home" -> R.string.library_add
            "music" -> R.string.library_add
            "folders" -> R.string.folders_add.takeIf { it -> destination.documentId.isBlank() }
            "folderManage" -> R.string.folders_add.takeIf { it -> destination.documentId.isBlank() }
            "items" -> R.string.media_add_url
            "tags" -> R.string.browse_new_tag.takeIf { it -> destination.browseKind == null }
            "tag" -> R.string.browse_add_subtag.takeIf { it -> destination.browseKind == null }
            "playlists" -> R.string.playlist_new
            else -> null
        }
        // For example, in "folders" with a non-blank documentId, takeIf yields null, so no add
        // button is drawn.
        if (addTitle != null) {
            Box(contentAlignment = Alignment.TopStart) {
                IconButton(onClick = { addMenuOpen.value = true }) { Text(stringResource(addTitle)) }
                // The menu shows while addMenuOpen is true, and dismissing it writes false back to
                // that state.
                DropdownMenu(addMenuOpen.value, { addMenuOpen.value = false }) {
                    LibraryAddMenuItems(destination, addMenuOpen, onNavigate, preferences,
                        titleState, urlState, folderState, dialogState)
                }
            }
        }

        // Music and podcasts sections never get a manage button, even though they have an add
        // button.
        if (destination.section !in listOf("music", "podcasts")) {
            // In the "manage" section the button appears only when a manage target is set; every
            // other section shows it unconditionally.
            if (destination.section != "manage" || manageTarget != null) {
                Box(contentAlignment = Alignment.TopStart) {
                    // Clearing moreMenuOpen before opening the manage menu means the two menus are
                    // never left open together by this click.
                    IconButton(onClick = {
                        moreMenuOpen.value = false
                        manageMenuOpen.value = true
                    }) { Text(manageLabel) }
                    DropdownMenu(manageMenuOpen.value, { manageMenuOpen.value = false }) {
                        LibraryManageMenuItems(moreMenuOpen, destination, manageMenuOpen, urlState, titleState, onNavigate, 
                            coroutineScope, manageTarget, selectedTab, context, refreshState, reloadState, options, preferences, folderItems, dialogState, folderState,
                        )
                    }
                }
            }
        }
    }
}
