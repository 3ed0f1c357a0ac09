/*
 * Renders an album's creator as a single Text inside a Row, passing album.artist through
 * libraryCreatorName instead of showing the raw field.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LibraryCreatorNameCell(private val album: LibraryAlbum) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(libraryCreatorName(album.artist))
    }
}
