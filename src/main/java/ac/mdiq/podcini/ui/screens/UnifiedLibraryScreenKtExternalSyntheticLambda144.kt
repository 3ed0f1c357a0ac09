/*
 * Fills the playlist section of a lazy list: a header from impl, one row per playlist, and an
 * empty row with an action when there are no playlists. A local filter offers a button that calls
 * onEmpty. Any other filter type shows a hint built from filter.baseUrl.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda144(
    val results: LibraryResults,
    val impl: @Composable () -> Unit,
    val filter: LibraryFilter,
    val onSelect: (LibraryDestination) -> Unit,
    val destination: LibraryDestination,
    val onEmpty: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            impl()
        }
        val playlists = results.playlists
        // Playlist ids become the item keys, so they must be unique within the list, and a null
        // content type keeps all rows in one reuse pool.
        scope.items(
            count = playlists.size,
            key = { index: Int -> playlists[index].id },
            contentType = { null }) { index: Int ->
            val playlist = playlists[index]
            LibraryBrowserPlaylistRow(
                playlist = playlist,
                modifier = Modifier.fillParentMaxWidth().animateItem(),
            )
        }
        // The empty row comes after the header, so an empty result still shows the header followed
        // by the message and its action.
        if (playlists.isEmpty())
            scope.item {
                LibraryBrowserEmptyRow(
                    title = stringResource(R.string.no_playlists_label),
                    modifier = Modifier.fillParentMaxWidth(),
                ) {
                    if (filter.type == LibraryFilterType.Local)
                        // The button runs onEmpty directly. The icon and the label both use the
                        // add_playlist string, with 8 dp between them.
                        Button(onClick = onEmpty) {
                            Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_playlist))
                            Text(
                                text = stringResource(R.string.add_playlist),
                                modifier = Modifier.padding(start = 8.dp),
                            )
                        }
                    else
                        LibraryBrowserRemoteHint(baseUrl = filter.baseUrl)
                }
            }
    }
}
