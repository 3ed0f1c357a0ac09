/*
 * List counterpart of the grid builder: emits a header row, then album or podcast rows depending
 * on whether s equals "albums", then an empty-state row when the selected list has no entries. Row
 * content receives the destination and the callback used to change it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenLambda117(
    val s: String,
    val results: LibraryResults,
    val impl: ComposableLambdaImpl,
    val function: (LibraryDestination) -> Unit,
    val destination: LibraryDestination
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        val arg = UnifiedLibraryScreenLambda161(impl)
        p1.item(null, null, ComposableLambdaImpl(1784316903, true, arg))
        // Only the exact string "albums" picks albums; every other value, including "podcasts",
        // lists podcasts.
        val isAlbums = s == "albums"
        if (isAlbums) {
            val itemKey = LibraryBrowserLambda39_9_7_0ItemsDefault2(UnifiedLibraryScreenLambda162(), albums)
            val itemContentType = LibraryBrowserLambda39_9_7_0ItemsDefault3(albums)
            val itemContent = LibraryBrowserLambda39_9_7_0ItemsDefault4(destination, albums, function)
            p1.items(albums.size, itemKey, itemContentType, ComposableLambdaImpl(802480018, true, itemContent))
        } else {
            val itemKey = LibraryBrowserLambda39_9_7_0ItemsDefault6(UnifiedLibraryScreenLambda163(), podcasts)
            val itemContentType = LibraryBrowserLambda39_9_7_0ItemsDefault7(podcasts)
            val itemContent = LibraryBrowserLambda39_9_7_0ItemsDefault8(destination, podcasts, function)
            p1.items(podcasts.size, itemKey, itemContentType, ComposableLambdaImpl(802480018, true, itemContent))
        }
        // For example, s = "albums" with an empty album list yields the header plus the empty row,
        // and s = "" with no podcasts yields the header plus the empty row as well.
        if ((s == "albums" && albums.isEmpty()) || (s != "albums" && podcasts.isEmpty())) p1.item(null, null, ComposableSingletons.UnifiedLibraryScreen.EmptyListLambda)
    }
}
