/*
 * Supplies the entries of the library's top-bar dropdown menu inside a menu column. Every entry
 * closes the menu by clearing showTagMenu. Only import and rename do more: import hands off to
 * UnifiedLibraryAction, and rename raises showRename so the caller can react to it.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Top-app-bar action menu: export, import from a file and rename, followed by two more actions
 * below a divider.
 */
@Composable
internal fun ColumnScope.unifiedLibraryTopMenu(showTagMenu: MutableState<Boolean>,
                                              launcher: ManagedActivityResultLauncher<String?, Uri?>,
                                              showRename: MutableState<Boolean>) {
    DropdownMenuItem(text = { Text(stringResource(R.string.export_from_selected)) },
        onClick = { showTagMenu.value = false })
    // The handler is remembered and keyed on showTagMenu and launcher, so recompositions reuse one
    // UnifiedLibraryAction instance until either of those changes.
    DropdownMenuItem(text = { Text(stringResource(R.string.import_from_file)) },
        onClick = remember(showTagMenu, launcher) { UnifiedLibraryAction(launcher, showTagMenu) })
    // The menu is closed first, and then showRename is set, so the menu is closed by the time a
    // rename request is raised.
    DropdownMenuItem(text = { Text(stringResource(R.string.rename)) },
        onClick = { showTagMenu.value = false; showRename.value = true })
    HorizontalDivider()
    // Both entries below the divider also reset showRename to false, which drops any pending
    // rename request.
    DropdownMenuItem(text = { Text(stringResource(R.string.expand_all)) },
        onClick = { showTagMenu.value = false; showRename.value = false })
    DropdownMenuItem(text = { Text(stringResource(R.string.collapse_all)) },
        onClick = { showTagMenu.value = false; showRename.value = false })
}
