/*
 * Renders an album's artist as row text. album.artist goes through libraryCreatorName instead of
 * being shown directly, and the RowScope receiver only places the text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class LibraryAlbumArtistText(private val album: LibraryAlbum) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            libraryCreatorName(album.artist),
        )
    }
}
