/*
 * Shows the album's artist as text in a row, passing it through libraryCreatorName.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class UnifiedLibraryScreenKtExternalSyntheticLambda159(private val album: LibraryAlbum) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // No placeholder is put in here, unlike the creator link, so the raw artist string goes in
        // unchanged.
        Text(libraryCreatorName(album.artist))
    }
}
