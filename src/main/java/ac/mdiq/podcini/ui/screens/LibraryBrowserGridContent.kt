/*
 * Fills a lazy grid for the library browser: one header item spanning the full row, then one cell
 * per album or per podcast, chosen by s, and finally a full empty-state item when the chosen list
 * is empty. Both item lists are read from results once per call, and the same destination and
 * callback are passed to every cell.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class LibraryBrowserGridContent(
    private val s: String,
    private val results: LibraryResults,
    private val impl: ComposableLambdaImpl,
    private val function: (Any?) -> Unit,
    private val destination: LibraryDestination,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(p0: LazyGridScope) {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        // Always added first, with FullLineSpan, so the header takes a whole row above the cells.
        p0.item(
            span = FullLineSpan(),
            content = ComposableLambdaImpl(
                2002275771,
                true,
                LibraryHeaderContent(impl)
            )
        )
        // Exact string match: only "albums" shows albums, and any other value, including
        // "podcasts", shows podcasts, and gets the empty placeholder when it has none.
        if (s == "albums")
            p0.items(
                count = albums.size,
                key = AlbumItemKey(LibraryAlbumLambda(0), albums),
                contentType = AlbumItemContent(albums),
                itemContent = ComposableLambdaImpl(
                    -1117249557,
                    true,
                    AlbumItemsContent(destination, albums, function)
                )
            )
        else
            p0.items(
                count = podcasts.size,
                key = PodcastItemKey(PodcastRowKey(), podcasts),
                contentType = PodcastItemContent(podcasts),
                itemContent = ComposableLambdaImpl(
                    -1117249557,
                    true,
                    PodcastItemsContent(destination, podcasts, function)
                )
            )

        // Placeholder item when the selected tab has nothing to show
        if (s == "albums" && albums.isEmpty() || s != "albums" && podcasts.isEmpty()) p0.item(
            span = EmptyLibrarySpan(),
            content = ComposableLambdaImpl(1466138509, true, EmptyLibraryContent(destination))
        )
    }
}
