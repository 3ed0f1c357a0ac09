/*
 * Row content that shows an album's creator as text, formatted by libraryCreatorName; the RowScope
 * itself is not used.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AlbumCreatorText(private val album: LibraryAlbum) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = libraryCreatorName(album.artist))
    }
}
