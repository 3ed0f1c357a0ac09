/*
 * Adds the playlists section to a lazy list from results.playlists. It builds a header and one
 * keyed row per playlist, and each row is built from the whole results and its index. An empty
 * list gets a message instead.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class PlaylistsItems(
    private val results: LibraryResults,
    private val header: @Composable (() -> Unit),
) : LazyListScope.() -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            PlaylistsHeader(header)
        }
        val keyMapper = PlaylistsKeyMapper()
        // Keys and rows both index into results.playlists, so the mapper must give each playlist a
        // distinct key.
        lazyListScope.items(count = results.playlists.size, key = { keyMapper(results.playlists[it]) }) { i ->
            PlaylistsItemsContent(results, i)
        }
        // The message follows the header, so an empty section still shows its header.
        if (results.playlists.isEmpty()) lazyListScope.item {
            Text(stringResource(R.string.no_lists_label), color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(8.dp))
        }
    }
}
