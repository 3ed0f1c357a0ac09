/*
 * Fills a lazy list with a header, one row per playlist keyed by its id, and a trailing
 * placeholder when there are no playlists. Ids must be unique because they are Compose item keys.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class LibraryPlaylistContent(private val results: LibraryResults, private val header: @Composable () -> Unit) : LazyListScope.() -> Unit {
        override fun invoke(scope: LazyListScope) {
            scope.item { header() }

            val playList = results.playlists
            scope.items(
                count = playList.size,
                key = { index -> playList[index].id },
                contentType = { "playlist" },
                itemContent = { index ->
                    val row = playList[index]
                    LibraryListPlaylistRow(row)
                }
            )

            // The placeholder is added after the (empty) rows call, so an empty result shows just
            // the header and this item.
            if (playList.isEmpty()) scope.item { emptyPlaylistsItem() }
        }
    }
