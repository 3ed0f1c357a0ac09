/*
 * Shows an album's creator name, as formatted by libraryCreatorName, in a Text inside a row, and
 * skips that body when Compose reports no relevant change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class CreatorNameText(
    private val album: LibraryAlbum,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            Text(libraryCreatorName(album.artist))
        } else composer.skipToGroupEnd()
    }
}
