/*
 * Draws one playlist entry in a lazy list as a LibraryBrowseRow, showing the display name and a
 * subtitle string chosen from the playlist's flags.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryPlaylistRow(val items: List<*>) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val playlist = items[index] as PlaylistRow
        // Smart is checked first, so a playlist with both smart and removeWhenFinished set gets
        // playlist_smart, and only one with neither flag gets the permanent label.
        val subtitleRes = when {
            playlist.smart -> R.string.playlist_smart
            playlist.removeWhenFinished -> R.string.browse_temp_playlist
            else -> R.string.browse_permanent_playlist
        }
        LibraryBrowseRow(playlist.displayName, stringResource(subtitleRes),
                onClick = remember(playlist) { LibraryPlaylistClick(playlist) })
    }
}
