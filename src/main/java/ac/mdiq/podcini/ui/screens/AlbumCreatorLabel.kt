/*
 * Chip label content that ignores the row scope and shows Text for the album's artist.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** FilterChip label: the album's creator name. */
class AlbumCreatorLabel(
    val album: LibraryAlbum,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(libraryCreatorName(album.artist))
    }
}
