/*
 * Chip label content that ignores the row scope and shows Text for the album's artist, skipping
 * the group when the composer reports no work.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** FilterChip label: the album's creator name. */
class AlbumCreatorLabel(
    val album: LibraryAlbum,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Text(
                libraryCreatorName(album.artist, composer),
                null,
                0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null,
                null,
                composer, 0, 0, 262142,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
