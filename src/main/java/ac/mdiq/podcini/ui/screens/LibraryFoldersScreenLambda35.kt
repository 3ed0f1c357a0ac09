/*
 * A lazy-list button that opens one library folder: clicking builds a LibraryDestination from the
 * literal "folder" and the folder's URI string, then passes it to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FolderOpenButton(onOpenFolder: (LibraryDestination) -> Unit, folder: LibraryFolder) {
    TextButton(onClick = {onOpenFolder(LibraryDestination("folder", folder.uri.toString()))},
        content = {FolderButtonContent(folder)},
    )
}
