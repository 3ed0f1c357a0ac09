/*
 * Fills a LazyListScope with the library entry rows in a fixed order: tag settings, one row per
 * folder id, a divider, add directory, add URL, another divider, and folder management. Each row's
 * click writes to shared state. state is set to true by both the tag-settings row and the add-URL
 * row. state1 is set to true by the folder rows and the manage row, which also rewrite the shared
 * folders list. The directory row instead starts launcher. Callers observe these states to react
 * to the clicks.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LibraryListContentLambda(private val state: MutableState<Boolean>,
                                       private val state1: MutableState<Boolean>,
                                       private val folders: MutableList<String>,
                                       private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>
) : Function1<LazyListScope?, Unit> {
    /**
     * Unified list: tags, folders, directory/URL actions, and folder management.
     */
    override fun invoke(p1: LazyListScope?) {
        // The scope is asserted non-null, so a null argument throws at this point.
        val scope = p1!!
        scope.item {
            LibraryBrowseRow(stringResource(R.string.file_tags_settings), onClick = {
                    state.value = true
            })
        }
        // The list order here fixes the row order. Each id also selects its title through the if
        // chain below.
        val folderItems = listOf("creators", "albums")
        scope.items(folderItems.size) {
            val folderId = folderItems[it]
            val title =
                if (folderId == "items") stringResource(R.string.browse_tracks)
                else if (folderId == "creators") stringResource(R.string.library_artists)
                else stringResource(R.string.browse_albums)
            // The click sets state1 and then replaces folders with exactly one id. For example,
            // tapping the albums row leaves folders equal to ["albums"].
            LibraryBrowseRow(title, folderId, onClick = { state1.value = true; folders.clear(); folders.add(folderId) })
        }
        scope.item { HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp)) }

        // Starts the launcher with a null input. Whatever is returned comes back through the
        // launcher's own result callback.
        scope.item {
            LibraryBrowseRow(stringResource(R.string.library_add_directory), onClick = {
                launcher.launch(null)
            })
        }
        scope.item {
            LibraryBrowseRow(stringResource(R.string.media_add_url), onClick = { state.value = true })
        }

        scope.item { HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp)) }
        // Unlike the folder rows, this row sets state1 but leaves folders empty.
        scope.item {
            LibraryBrowseRow(stringResource(R.string.folders_manage), onClick = {
                state1.value = true; folders.clear()
            })
        }
    }
}
