/*
 * Fills a lazy list with a header from impl, then one row per playlist in the shared results,
 * keyed and typed by helpers built over that list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientPlaylistKey
import ac.mdiq.podcini.storage.library.PlaylistRow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class UnifiedLibraryScreenLambda113(
    private val results: LibraryResults,
    private val impl: @Composable () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = { UnifiedLibraryScreenLambda159(impl)(this, currentComposer, 0) })
        val list: List<PlaylistRow> = results.playlists
        scope.items(list.size, key = LibraryBrowserPlaylistsItems2(
            key = PodciniHttpClientPlaylistKey(1),
            list = list
        ), contentType = LibraryBrowserPlaylistsItems3(list), itemContent = { index ->
            LibraryBrowserPlaylistsItems4(list)(this, index, currentComposer, 0)
        })
        // This item is added after the zero-length items call, so an empty playlist list yields
        // the header followed by this placeholder.
        if (list.isEmpty()) scope.item(content = ComposableSingletonsUnifiedLibraryScreenKt.emptyPlaylistsItem)
    }
}
