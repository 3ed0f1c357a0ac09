/*
 * Fills a lazy list with a playlists header, one row per playlist keyed by id, and a placeholder
 * row when there are none.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

private class PlaylistsListBuilder(
    private val results: LibraryResults,
    private val header: @Composable () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PlaylistsHeaderRow(header) }
        scope.items(results.playlists, key = PlaylistIdSelector) { row -> PlaylistRow(row) }
        // The header has already been added, so an empty result still shows it above the
        // placeholder.
        if (results.playlists.isEmpty()) scope.item { PlaylistsEmptyRow() }
    }
}
