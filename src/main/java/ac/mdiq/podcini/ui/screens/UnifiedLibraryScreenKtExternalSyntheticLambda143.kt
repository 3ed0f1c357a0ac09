/*
 * Fills a lazy list for the library browser: a leading header item from impl, then one row per
 * album or per podcast depending on tab, then a centred placeholder when the chosen list is empty.
 * Both lists are read from results once at the start of invoke. Every item lambda then indexes
 * those same list objects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda143(
    val tab: String,
    val results: LibraryResults,
    val impl: @Composable () -> Unit,
    val onSelect: (LibraryDestination) -> Unit,
    val destination: LibraryDestination,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        // The header is always emitted first, even when both lists are empty, so the list never
        // ends up with zero items.
        scope.item {
            impl()
        }
        // Only the exact string "albums" selects album rows. Any other tab value, "podcasts"
        // included, falls through to podcast rows.
        if (tab == "albums")
            // Album names are the keys here and podcast ids are the keys below, so each must be
            // unique within its list because a lazy list rejects duplicate keys. A null content
            // type puts every row in one reuse pool.
            scope.items(
                count = albums.size,
                key = { index: Int -> albums[index].name },
                contentType = { null }) { index: Int ->
                val album = albums[index]
                LibraryBrowserAlbumRow(
                    album = album,
                    baseUrl = destination.baseUrl,
                    onSelect = onSelect,
                    modifier = Modifier.fillParentMaxWidth().animateItem(),
                )
            }
        else
            scope.items(
                count = podcasts.size,
                key = { index: Int -> podcasts[index].id },
                contentType = { null }) { index: Int ->
                val podcast = podcasts[index]
                LibraryBrowserPodcastRow(
                    podcast = podcast,
                    baseUrl = destination.baseUrl,
                    onSelect = onSelect,
                    modifier = Modifier.fillParentMaxWidth().animateItem(),
                )
            }
        // Example: tab "albums" with zero albums gives the header, no rows, then this label. A tab
        // other than "albums" or "podcasts" never gets the label.
        if ((tab == "albums" && albums.isEmpty()) || (tab == "podcasts" && podcasts.isEmpty()))
            scope.item {
                Text(
                    text = stringResource(R.string.no_items_header_label),
                    modifier = Modifier.fillParentMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
    }
}
