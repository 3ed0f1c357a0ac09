/*
 * Emits a header, one row per playlist in the results, and a placeholder line only when there are
 * none.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class LibraryPlaylistsSection(
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { header() }
        // Rows are keyed by playlist id so they keep their state as the list changes; duplicate
        // ids are rejected by the lazy list.
        scope.items(
            items = results.playlists,
            key = { it.id },
        ) { playlist ->
            PlaylistRow(playlist)
        }
        if (results.playlists.isEmpty()) scope.item { Text("(no playlists)") }
    }
}
