/*
 * Emits a header, then one row per playlist in the results. When there are no playlists, it adds a
 * fallback block that receives the filter, destination, open callback and create callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

internal class LibraryPlaylistsContent(
        private val results: LibraryResults,
        private val header: @Composable () -> Unit,
        private val filter: LibraryFilter,
        private val onOpen: (Any) -> Unit,
        private val destination: LibraryDestination,
        private val onCreate: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { header() }
        val matchingPlaylists = results.playlists
        // Keys are playlist ids, and LazyColumn throws on a repeated key, so each id must appear
        // only once in the results.
        scope.items(matchingPlaylists, key = { it.id }) { playlist ->
            PlaylistListItem(playlist)
        }
        if (matchingPlaylists.isEmpty()) {
            scope.item { EmptyPlaylistsContent(filter, onOpen, destination, onCreate) }
        }
    }
}
