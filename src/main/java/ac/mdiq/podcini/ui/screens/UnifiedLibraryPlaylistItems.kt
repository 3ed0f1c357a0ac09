/*
 * Builds the playlist section of a lazy list: a header item first, then one row per playlist in
 * the results, and then an empty-state item when there are no playlists. All inputs are fixed in
 * the constructor. Because the class is itself a LazyListScope builder function, an instance can
 * be passed wherever such a content lambda is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal class UnifiedLibraryPlaylistItems(
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
    private val filter: LibraryFilter,
    private val onNavigate: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val onCreatePlaylist: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            header()
        }
        val pls = results.playlists
        // Keys are the prefix "playlist-" plus the id, so id 5 becomes "playlist-5". Keys must be
        // unique within a lazy list.
        scope.items(
            count = pls.size,
            key = { "playlist-${pls[it].id}" },
        ) { idx ->
            val pr = pls[idx]
            // A blank name falls back to the id, so id 7 shows "Playlist 7". Any nonzero
            // smartFeedId marks the row "smart", and zero leaves the snippet empty.
            LibraryEntityRow(
                title = pr.name.ifBlank { "Playlist ${pr.id}" },
                snippet = if (pr.smartFeedId != 0L) "smart" else "",
                accent = MaterialTheme.colorScheme.secondary,
                leadingIcon = "playlist",
            )
        }
        // The header is still emitted above this empty-state item.
        if (pls.isEmpty()) {
            scope.item { UnifiedLibraryEmptyPlaylists(filter, onNavigate, destination, onCreatePlaylist) }
        }
    }

}
