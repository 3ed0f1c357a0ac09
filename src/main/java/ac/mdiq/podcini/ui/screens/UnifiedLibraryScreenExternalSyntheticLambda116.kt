/*
 * Fills the library browser's lazy grid in three steps: a full-width header, then one cell per
 * album or per podcast depending on s, then a full-width empty-state item when the chosen list is
 * empty. The key, content-type and cell-content helpers each receive the same list whose size is
 * passed as count, so every index they get is valid for that list. Cell content gets destination
 * and function, so choosing a cell hands a LibraryDestination back through function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class UnifiedLibraryScreenExternalSyntheticLambda116(val s: String, val results: LibraryResults, val impl: ComposableLambda, val function: (LibraryDestination) -> Unit, val destination: LibraryDestination) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        // Both lists are read up front, but only the one chosen by s is shown.
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        val scope = p0 as LazyGridScope
        // Header item spanning the full line
        val headerSpan = UnifiedLibraryScreenExternalSyntheticLambda157()
        // The header's content is built from impl and needs no list data.
        val headerContent = UnifiedLibraryScreenExternalSyntheticLambda158(impl)
        scope.item(
            span = headerSpan as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(-1946801159, true, headerContent) as @Composable LazyGridItemScope.() -> Unit
        )
        // Any value of s other than "albums" takes the podcast branch.
        if (s == "albums") {
            // Byte 0 makes this selector return each album's key, which gives album cells a stable
            // identity when the list reorders.
            val albumKey = UnifiedLibraryScreenExternalSyntheticLambda159(0.toByte())
            val size = albums.size
            val key = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault2(albumKey, albums)
            val contentType = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault4(albums)
            val itemContent = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault5(destination, albums, function)
            scope.items(
                count = size,
                key = key as (Int) -> Any,
                span = null,
                contentType = contentType as (Int) -> Any?,
                itemContent = composableLambdaInstance(-1117249557, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        } else {
            val podcastKey = UnifiedLibraryScreenExternalSyntheticLambda160()
            val size = podcasts.size
            val key = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault7(podcastKey, podcasts)
            val contentType = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault9(podcasts)
            val itemContent = UnifiedLibraryScreenLibraryBrowserLambda39_12_6_0ItemsDefault10(destination, podcasts, function)
            scope.items(
                count = size,
                key = key as (Int) -> Any,
                span = null,
                contentType = contentType as (Int) -> Any?,
                itemContent = composableLambdaInstance(-1117249557, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
        // This test names both modes exactly, so it is stricter than the branch above: with s =
        // "creators" and an empty podcast list, only the header is shown and no empty-state item.
        if ((s == "albums" && albums.isEmpty()) || (s == "podcasts" && podcasts.isEmpty())) {
            val emptySpan = AlbumCreatorText()
            val emptyContent = UnifiedLibraryScreenExternalSyntheticLambda162(destination)
            scope.item(
                span = emptySpan as LazyGridItemSpanScope.() -> GridItemSpan,
                content = composableLambdaInstance(-1426392373, true, emptyContent) as @Composable LazyGridItemScope.() -> Unit
            )
        }
        return Unit
    }

}
