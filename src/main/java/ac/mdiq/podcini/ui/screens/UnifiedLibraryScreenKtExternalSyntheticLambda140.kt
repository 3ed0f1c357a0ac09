/*
 * Fills a lazy grid for a library browser: a header cell with its own span, then either album
 * cells or podcast cells chosen by viewMode, then an empty-state cell when needed. Both kinds of
 * cells receive destination and onNavigate together with their list, and keys and content types
 * are worked out for each item.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda140(private val viewMode: String,
                                                       private val results: LibraryResults,
                                                       private val header: ComposableLambdaImpl,
                                                       private val onNavigate: (LibraryDestination) -> Unit,
                                                       private val destination: LibraryDestination) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope): Unit {
        // Both lists are read on every call, although only one of them is shown.
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        scope.item(span = UnifiedLibraryScreenKtExternalSyntheticLambda180(),
            content = ComposableLambdaImpl(-349426707, true, UnifiedLibraryScreenKtExternalSyntheticLambda181(header)))
        // Only the exact value "albums" shows albums; any other viewMode, including "podcasts",
        // lists podcasts.
        val showAlbums = viewMode == "albums"
        if (showAlbums) {
            val albumKey = UnifiedLibraryScreenKtExternalSyntheticLambda182()
            // Keys come from albumKey applied to each album, and Compose requires them to be
            // unique across the grid.
            scope.items(count = albums.size,
                key = UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault2(albumKey, albums),
                contentType = UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault4(albums),
                itemContent = ComposableLambdaImpl(-1117249557, true,
                    UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault5(destination, albums,
                        onNavigate)))
        } else {
            val podcastKey = CloseThenOpenClick()
            scope.items(count = podcasts.size,
                key = UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault7(podcastKey, podcasts),
                contentType = UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault9(podcasts),
                itemContent = ComposableLambdaImpl(-1117249557, true,
                    UnifiedLibraryScreenKtLibraryBrowserlambda391170inlineditemsdefault10(destination, podcasts,
                        onNavigate)))
        }
        // Placeholder cell when the selected list is empty
        if (viewMode == "albums" && albums.isEmpty() || viewMode != "albums" && podcasts.isEmpty()) {
            scope.item(span = CollapseAndBumpCounterAction(),
                content = ComposableLambdaImpl(1084365887, true,
                    layoutSwitchLabel(destination)))
        }
    }
}
