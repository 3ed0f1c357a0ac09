/*
 * Renders one playlist row in a lazy list. It finds the playlist by index and labels it as either
 * smart or keeping its items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

private class LibraryBrowserPlaylistItem(private val items: List<PlayQueue>, private val playlistClick: (PlayQueue) -> () -> Unit) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val playlist = items[index]
        // The click handler is built once per playlist and reused across recompositions until a
        // different playlist occupies this index.
        val onClickState = remember(playlist) { playlistClick(playlist) }
        LibraryBrowseRow(getDisplayName(playlist), stringResource(if (playlist.smart) R.string.playlist_smart else R.string.playlist_keep_items), onClick = onClickState)
    }
}
