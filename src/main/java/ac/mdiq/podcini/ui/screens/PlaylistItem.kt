/*
 * Shows one playlist as a LibraryBrowseRow with its display name and a localized kind label.
 * Clicking calls vm.open with LibraryDestination.playlist for that row's id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class PlaylistItem(val items: MutableList<PlaylistRow>): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val playlist = items[index]
        LibraryBrowseRow(
            label = playlist.displayName,
            secondaryLabel = stringResource(when {
                    // Smart takes precedence, so a smart playlist is labelled smart even if
                    // removeWhenFinished is also set. Otherwise removeWhenFinished picks the
                    // temporary label and anything else gets the permanent one.
                    playlist.smart -> R.string.playlist_smart
                    playlist.removeWhenFinished -> R.string.browse_temp_playlist
                    else -> R.string.browse_permanent_playlist
                }
            ),
            onClick = { vm.open(LibraryDestination.playlist(playlist.id)) },
        )
    }

}
