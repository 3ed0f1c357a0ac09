/*
 * Supplies the toolbar actions for the unified library screen as an object that is invoked inside
 * a row, so it can be passed wherever a RowScope content lambda is expected. Every piece of state
 * it touches is a MutableState owned by the caller. Clicks either flip those flags or pass them on
 * to handleAddClick, openManageDestination and refreshNow, so the screen recomposes from the
 * caller's state rather than from anything held here. The destination's section decides which
 * buttons and menu entries appear.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
 * Holds no state of its own. A new instance built on each recomposition only carries the caller's
 * states and values through to the click handlers.
 */
internal class UnifiedLibraryAddButtons(
    private val destination: LibraryDestination,
    private val query: String?,
    private val selection: MutableState<Set<String>>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val addMenuExpanded: MutableState<Boolean>,
    private val dialogState: MutableState<UnifiedLibraryScreenDialog>,
    private val menuExpanded: MutableState<Boolean>,
    private val manageLabel: String,
    private val pickerState: MutableState<PickerList?>,
    private val entries: List<LibraryEntry>,
    private val coroutineScope: CoroutineScope,
    private val showSheet: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val context: Context,
    private val preferences: LibraryBrowsePreferences,
    private val listState: State<LazyListState>,
    private val refreshKey: MutableState<Int>,
    private val scrollTarget: MutableState<String?>
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // A null resource id means the section gets no add button. For example, "tags" with a
        // non-null browseKind gives null, and so does "folders" with a non-blank documentId. Plain
        // "tags" and a blank id both get a button.
        val addResId = when (destination.section) {
            "home" -> R.string.library_add
            "playlists" -> R.string.playlist_new
            "items" -> R.string.media_add_url
            "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null
            "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null
            "folders", "folderManage" -> if (destination.documentId.isBlank()) R.string.folders_add else null
            "podcasts" -> R.string.archive_find_podcasts
            "music" -> R.string.library_add_directory
            else -> null
        }
        // The Box anchors the dropdown to the add button's top-start corner.
        if (addResId != null) Box(contentAlignment = Alignment.TopStart) {
            // The dropdown below is shown only while addMenuExpanded is true. This button does not
            // set that flag itself; it passes the flag to handleAddClick together with the
            // selection and the launcher.
            IconButton({ handleAddClick(destination, selection, launcher, addMenuExpanded) }) { Icon(Icons.Default.Add, stringResource(addResId)) }
            DropdownMenu(expanded = addMenuExpanded.value, onDismissRequest = { addMenuExpanded.value = false }) {
                // The callback closes the menu, so each source item can dismiss it after use.
                AddSourceMenuItems(launcher, { addMenuExpanded.value = false })
                HorizontalDivider()
                // The menu is closed first. Then the whole selection is replaced with the single
                // entry ".url", and any previous selection is dropped.
                DropdownMenuItem(text = { Text(stringResource(R.string.media_add_url)) }, onClick = { addMenuExpanded.value = false; selection.value = setOf(".url") })
            }
        }
        // The settings button appears in every section.
        AppSettingsButton()
        // The overflow menu is hidden only for "manage" with a null query. A "manage" destination
        // that has a query still shows it.
        if (!(destination.section == "manage" && query == null)) Box(contentAlignment = Alignment.TopStart) {
            IconButton({ menuExpanded.value = true }) { Icon(Icons.Default.MoreVert, manageLabel) }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                // The menu is closed before the manage handler runs, so it is not left open behind
                // any dialog or sheet that handler brings up.
                DropdownMenuItem(text = { Text(stringResource(R.string.manage_label)) }, onClick = { menuExpanded.value = false; openManageDestination(destination, dialogState, pickerState, entries, query, coroutineScope, showSheet, counter, context, preferences) })
                // Refresh is left out only for the singular "folder" section. "folders" and
                // "folderManage" still offer it.
                if (destination.section != "folder") {
                    HorizontalDivider()
                    DropdownMenuItem(text = { Text(stringResource(R.string.refresh_label)) }, onClick = { menuExpanded.value = false; refreshNow(destination, selection, preferences, listState, coroutineScope, refreshKey, scrollTarget) })
                }
            }
        }
    }
}
