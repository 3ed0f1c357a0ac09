/*
 * Fills a lazy list with a header row and then one row per playlist, keyed by its id. When there
 * are no playlists, it adds a single PlaylistsEmptyContent row instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

internal class UnifiedLibraryPlaylistScope(
        private val results: LibraryResults,
        private val header: @Composable () -> Unit,
        private val filter: LibraryFilter,
        private val onSelect: (LibraryDestination) -> Unit,
        private val destination: LibraryDestination,
        private val onAction: () -> Unit,
) : (LazyListScope) -> Unit {
        override fun invoke(scope: LazyListScope) {
                scope.item { header() }

                val showPlaylists = results.playlists

                scope.items(showPlaylists,
                        key = { it.id },
                        itemContent = { playlist -> PlaylistListItem(playlist) })

                // Unlike the album and podcast scopes, this empty row ignores any section. The
                // filter, onSelect, destination and onAction values are used only here.
                if (showPlaylists.isEmpty()) {
                        scope.item {
                                PlaylistsEmptyContent(filter, onSelect, destination, onAction)
                        }
                }
        }
}
