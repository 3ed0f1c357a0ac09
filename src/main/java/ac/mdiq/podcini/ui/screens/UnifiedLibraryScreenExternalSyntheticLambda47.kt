/*
 * Builds the action row of a top bar for one library destination, as a composable that takes a
 * RowScope, a Composer and change flags. The destination's section picks an optional label for an
 * add button. When a label exists, the row shows an icon button and a dropdown that opens and
 * closes through menuExpanded, followed by an overflow button whose dropdown uses
 * overflowMenuExpanded. Those flags are MutableState objects shared with the caller, and reading
 * their values during composition makes each menu recompose when its flag flips.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesExternalSyntheticLambda56
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/**
 * Holds every state object and value the actions need, and invoke forwards the caller's composer
 * to the content lambda.
 */
class UnifiedLibraryScreenExternalSyntheticLambda47(private val destination: LibraryDestination, private val dialogOpen: MutableState<String?>, private val launcher: ManagedActivityResultLauncher<*, *>, private val menuExpanded: MutableState<Boolean>, private val overflowMenuExpanded: MutableState<Boolean>, private val label: String, private val selection: MutableState<Set<Long>>, private val items: List<*>, private val libraryState: State<*>, private val sortState: MutableState<*>) : Function3<RowScope, Composer, Int, Unit> {
    // Top bar actions: an optional add button with its menu, then the overflow button with its menu.
    private val content: @Composable RowScope.() -> Unit = {
        val addLabel = when (destination.section) {
            "playlists" -> R.string.playlist_new
            "folderManage", "folders" -> if (destination.documentId.isBlank()) R.string.folders_add else null
            "tag" -> R.string.browse_add_subtag
            "home" -> R.string.library_add
            "tags" -> R.string.browse_new_tag
            "items" -> R.string.media_add_url
            "podcasts" -> R.string.archive_find_podcasts
            else -> null
        }
        if (addLabel != null) {
            // Reached only when the section maps to a label; for example, section "folders" with a
            // non-blank documentId gives null, and so does an unlisted section, so the row then
            // shows only the overflow button.
            Box {
                // The click handler is remembered with these four keys, so it survives
                // recompositions and is rebuilt only when one of those references changes.
                val onAdd = remember(destination, dialogOpen, launcher, menuExpanded) { UnifiedLibraryScreenExternalSyntheticLambda59(destination, launcher, dialogOpen, menuExpanded) }
                IconButton(onClick = onAdd) { EpisodesExternalSyntheticLambda56(addLabel, 1.toByte()).invoke(currentComposer, 0) }
                // Reading the value here subscribes this scope, so flipping menuExpanded
                // recomposes the row and opens or closes the menu.
                val expanded = menuExpanded.value
                // The dismiss handler is keyed only on menuExpanded, the only input it takes.
                val onDismiss = remember(menuExpanded) { UnifiedLibraryScreenExternalSyntheticLambda61(menuExpanded) }
                DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) { UnifiedLibraryScreenExternalSyntheticLambda62(launcher, menuExpanded, dialogOpen).invoke(this, currentComposer, 0) }
            }
        }
        Box {
            // The overflow handler is remembered the same way, keyed on the only state it
            // receives.
            val onOverflow = remember(overflowMenuExpanded) { UnifiedLibraryScreenExternalSyntheticLambda63(overflowMenuExpanded) }
            IconButton(onClick = onOverflow) { UnifiedLibraryScreenExternalSyntheticLambda64(label).invoke(currentComposer, 0) }
            val overflowExpanded = overflowMenuExpanded.value
            val onOverflowDismiss = remember(overflowMenuExpanded) { UnifiedLibraryScreenExternalSyntheticLambda65(overflowMenuExpanded) }
            // The overflow menu content is rebuilt on each composition, so it always gets the
            // current selection, items and sort state.
            DropdownMenu(expanded = overflowExpanded, onDismissRequest = onOverflowDismiss) { UnifiedLibraryScreenExternalSyntheticLambda66(destination, overflowMenuExpanded, selection, items, dialogOpen, libraryState, sortState).invoke(this, currentComposer, 0) }
        }
    }

    // Runs the composable content with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
