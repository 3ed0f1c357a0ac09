/*
 * Fills a lazy list for one library destination: a header item first, then either the album rows
 * or the podcast rows chosen by mode, and finally an empty-state item when the chosen list has no
 * entries. The row count, keys, content types and row content are all derived from the same list,
 * so every index from 0 to size - 1 refers to one entry.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class UnifiedLibraryScreenKtExternalSyntheticLambda148(
    val mode: String,
    val results: LibraryResults,
    val header: ComposableLambda,
    val onNavigate: (LibraryDestination) -> Unit,
    val destination: LibraryDestination
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        // The receiver arrives untyped, and anything other than a LazyListScope throws
        // ClassCastException here.
        val scope = o as LazyListScope
        scope.item(content = composableLambdaInstance(-312515927, true, UnifiedLibraryScreenKtExternalSyntheticLambda188(header)) as (@Composable LazyItemScope.() -> Unit))
        // Only the exact string "albums" selects album rows; every other mode, including unknown
        // ones, falls through to the podcast rows.
        if (mode == "albums") {
            // Arguments follow LazyListScope.items(count, key, contentType, itemContent), so two
            // albums produce rows at indices 0 and 1.
            scope.items(
                albums.size,
                LibraryBrowseLambda45_12_9_0ItemsDefault2(UnifiedLibraryScreenKtExternalSyntheticLambda189(), albums),
                LibraryBrowseLambda45_12_9_0ItemsDefault3(albums),
                composableLambdaInstance(802480018, true, LibraryBrowseLambda45_12_9_0ItemsDefault4(destination, albums, onNavigate)) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        } else {
            scope.items(
                podcasts.size,
                LibraryBrowseLambda45_12_9_0ItemsDefault6(UnifiedLibraryScreenKtExternalSyntheticLambda190(), podcasts),
                LibraryBrowseLambda45_12_9_0ItemsDefault7(podcasts),
                composableLambdaInstance(802480018, true, LibraryBrowseLambda45_12_9_0ItemsDefault8(destination, podcasts, onNavigate)) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }
        // Empty-state item when the selected list has nothing to show
        if ((mode == "albums" && albums.isEmpty()) || (mode == "podcasts" && podcasts.isEmpty())) {
            // A mode that is neither "albums" nor "podcasts" shows the podcast rows but never
            // reaches this item, even when there are no podcasts.
            scope.item(content = composableLambdaInstance(-1226720233, true, UnifiedLibraryScreenKtExternalSyntheticLambda191(destination)) as (@Composable LazyItemScope.() -> Unit))
        }
        return Unit
    }
}
