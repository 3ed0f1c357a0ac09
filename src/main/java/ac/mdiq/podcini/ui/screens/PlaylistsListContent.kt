/*
 * Builds the playlists section of a lazy list. It starts with a header slot drawn by the supplied
 * composable, then adds one text row per playlist, and ends with an empty-state entry when there
 * are none. Filter and destination only shape that empty-state message and its optional button.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class PlaylistsListContent(
    private val results: LibraryResults,
    private val impl: @Composable () -> Unit,
    private val filter: LibraryFilter,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val onEmptyAction: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            impl()
        }
        val items = results.playlists
        // Playlist ids serve as item keys: two playlists may share a name, and a lazy list does not
        // accept duplicate keys, but ids are unique primary keys.
        scope.items(items, key = { it.id }) { item ->
            Text(item.name, modifier = Modifier.animateItem())
        }
        // The empty entry comes after the header, so the header still shows. The create-playlist
        // button label is passed only for AllDownloaded; other destinations pass null.
        if (items.isEmpty()) {
            scope.item {
                LibraryEmpty(stringResource(R.string.no_playlists_yet), stringResource(
                    R.string.no_playlists_in_scope, filter.displayNameForUi()),
                    if (destination == LibraryDestination.AllDownloaded)
                        stringResource(R.string.btn_create_playlist) else null,
                    onEmptyAction)
            }
        }
    }
}
