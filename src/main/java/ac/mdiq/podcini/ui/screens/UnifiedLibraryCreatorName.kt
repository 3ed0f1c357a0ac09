/*
 * Produces row content that shows an album's artist as text, formatted through libraryCreatorName
 * rather than shown raw.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun UnifiedLibraryCreatorName(album: LibraryAlbum): @Composable RowScope.() -> Unit = {
    Text(libraryCreatorName(album.artist))
}
