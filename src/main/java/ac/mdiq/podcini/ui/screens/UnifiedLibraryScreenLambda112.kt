/*
 * Fills a lazy list with a header item and then either podcast rows or album rows from the shared
 * results, chosen by key. The header wraps impl. Each branch passes a stable-key builder and a
 * content-type builder over the same list. The row content receives destination and onFilter, so a
 * tap can report a new destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientAlbumKey
import ac.mdiq.podcini.shared.PodciniHttpClientPodcastKey
import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class UnifiedLibraryScreenLambda112(
    private val key: String,
    private val results: LibraryResults,
    private val impl: @Composable () -> Unit,
    private val onFilter: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        scope.item(content = { UnifiedLibraryScreenLambda162(impl)(this, currentComposer, 0) })
        // Any key other than exactly "albums" lists podcasts, so an unrecognised key still shows
        // podcast rows.
        if (key != "albums") scope.items(
            podcasts.size,
            key = LibraryBrowserPodcastsItems6(
                key = PodciniHttpClientPodcastKey(1),
                list = podcasts
            ), contentType = LibraryBrowserPodcastsItems7(podcasts), itemContent = { index ->
                LibraryBrowserPodcastsItems8(
                    destination,
                    podcasts,
                    onFilter
                )(this, index, currentComposer, 0)
            }
        ) else scope.items(albums.size, key = LibraryBrowserAlbumsItems2(
            key = PodciniHttpClientAlbumKey(
                1
            ), list = albums
        ), contentType =LibraryBrowserAlbumsItems3(albums), itemContent = { index ->
            LibraryBrowserAlbumsItems4(
                destination,
                albums,
                onFilter
            )(this, index, currentComposer, 0)
        })
        // The empty placeholder appears when the list shown is empty: "albums" with no albums,
        // or any other key with no podcasts.
        if (key == "albums" && albums.isEmpty() || key != "albums" && podcasts.isEmpty()) scope.item(content =ComposableSingletonsUnifiedLibraryScreenKt.emptyBrowseListItem)
    }
}
