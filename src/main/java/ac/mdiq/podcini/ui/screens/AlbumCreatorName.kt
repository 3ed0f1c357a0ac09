/*
 * Shows an album's creator as text inside a row, passing the raw artist value through
 * libraryCreatorName to get the displayed string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AlbumCreatorName(
    private val album: LibraryAlbum,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(libraryCreatorName(album.artist))
    }
}
