/*
 * Shows the folder's name as a single Text with default styling.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun libraryFoldersScreenFolderName(folder: LibraryFolder) {
    Text(folder.name)
}
