/*
 * Builds the action buttons of the library screen's top bar as an object that Compose can call
 * like a composable RowScope lambda. The constructor captures the destination, the menu flags and
 * the data the menus need. The content lambda reads these during composition, so writes to the
 * MutableState flags from the buttons or menus recompose the row. Whether an add label appears,
 * and which one, depends on destination.section and, for some sections, on documentId or
 * browseKind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.ComposableIcon
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import studio.beldavan.podcini.R

/**
 * The MutableState fields belong to the caller and are passed on to the menu composables, so the
 * caller, this row and those menus all share the same flags.
 */
class SectionRowActionsLambda(
    private val destination: LibraryDestination,
    private val section: String?,
    private val menuExpanded: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val addMenuExpanded: MutableState<Boolean>,
    private val manageMenuExpanded: MutableState<Boolean>,
    private val sortMenuExpanded: MutableState<Boolean>,
    private val title: String,
    private val filterState: MutableState<Any?>,
    private val items: List<Any?>,
    private val preferences: LibraryBrowsePreferences,
    private val catalogueState: State<Any?>,
    private val optionsMenuState: MutableState<Any?>,
    private val optionsMenuExtraState: MutableState<Any?>
) : Function3<RowScope, Composer, Int, Unit> {
    // Top bar actions: an optional "add" button with its menu, the settings button and the options menu
    private val content: @Composable RowScope.() -> Unit = {
        val addLabelRes =
            when (destination.section) {
                "items" -> R.string.media_add_url
                "folders" -> if (destination.documentId.isBlank()) R.string.folders_add else null
                "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null
                "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null
                "playlists" -> R.string.playlist_new
                "podcasts" -> R.string.archive_find_podcasts
                "music" -> R.string.library_add_directory
                "home" -> R.string.library_add
                "folderManage" -> if (destination.documentId.isBlank()) R.string.folders_add else null
                else -> null
            }
        if (addLabelRes != null) {
            // Shown only when the section maps to a label. For example, "folders" with a non-blank
            // documentId, or "tags" with a non-null browseKind, gives null and so no add button.
            // The Box anchors the dropdown to the button's top-start corner.
            Box(Modifier, Alignment.TopStart) {
                IconButton(onClick = {
                    menuExpanded.value = true
                    addMenuExpanded.value = true
                }) {
                    ComposableIcon(addLabelRes)
                }
                // Visibility follows addMenuExpanded alone, and dismissing the menu resets only
                // that flag to false.
                DropdownMenu(expanded = addMenuExpanded.value, onDismissRequest = { addMenuExpanded.value = false }) {
                    UnifiedLibraryScreenMenuContent(launcher, addMenuExpanded, menuExpanded)
                }
            }
        }

        AppSettingsButton()

        if (!(destination.section == "manage" && section == null)) {
            // Hidden only on the manage section with no sub-section selected. Every other case,
            // including manage with a non-null section, shows the options menu.
            Box(Modifier, Alignment.TopStart) {
                // One tap raises both flags. The dropdown below is driven by sortMenuExpanded, and
                // dismissal resets only that flag, so manageMenuExpanded keeps its value.
                IconButton(onClick = {
                    manageMenuExpanded.value = true
                    sortMenuExpanded.value = true
                }) {
                    UnifiedLibraryScreenMenuIcon(title)
                }
                DropdownMenu(expanded = sortMenuExpanded.value, onDismissRequest = { sortMenuExpanded.value = false }) {
                    UnifiedLibraryScreenManageContent(manageMenuExpanded, section, sortMenuExpanded, destination, filterState, items, preferences, menuExpanded, catalogueState, optionsMenuState, optionsMenuExtraState)
                }
            }
        }
    }

    /**
     * Passes the row scope as the receiver argument, then the composer and change flags unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // At runtime a composable lambda takes the composer and the change flags as extra arguments
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }

}
