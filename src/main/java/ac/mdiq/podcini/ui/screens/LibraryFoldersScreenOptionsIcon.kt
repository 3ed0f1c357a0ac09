/*
 * Draws the vertical three-dot icon. Its content description is the options string formatted with
 * the folder's name, so accessibility services announce which folder the options belong to.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun libraryFoldersScreenOptionsIcon(folder: LibraryFolder) {
    Icon(Icons.Filled.MoreVert, stringResource(R.string.folders_options, folder.name))
}
