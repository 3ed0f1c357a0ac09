/*
 * Shows a text button that visits a folder's root when pressed, by building a destination from
 * folder.key and its rootDocumentId. The button's content is drawn by
 * LibraryFoldersLambda50(folder).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.LibraryFolderButton(visit: (LibraryDestination) -> Unit, folder: LibraryFolder) {
    TextButton({ visit(LibraryDestination(folder.key, sourceDocumentId = folder.rootDocumentId)) }) { LibraryFoldersLambda50(folder) }
}
