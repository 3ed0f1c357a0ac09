/*
 * Fills a lazy grid with either albums or podcasts from `results`, depending on `which`. It adds a
 * header item with its own span object first, then one cell per entry of the chosen list, then a
 * spanned placeholder when that list is empty. Each branch builds its own key, content-type and
 * item-content objects over a single list, and the item content receives the destination and
 * `setDetailPath`. Both lists are read up front, although only one is rendered.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class UnifiedLibraryScreenLambda143(
    private val which: String,
    private val results: LibraryResults,
    private val header: ComposableLambda,
    private val setDetailPath: (String) -> Unit,
    private val target: LibraryDestination
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        val headerSpan = OpenHighlightsAction()
        val headerContent = UnifiedLibraryScreenLambda184(header)
        scope.item(span = headerSpan, content = composableLambdaInstance(-731348177, true, headerContent) as @Composable LazyGridItemScope.() -> Unit)
        // Only the exact string "albums" selects albums; every other value, including "podcasts",
        // renders podcasts.
        if (which == "albums") {
            val keyFor = UnifiedLibraryScreenLambda185()
            val size = albums.size
            val key = LibraryBrowser8Items2(keyFor, albums)
            val contentType = LibraryBrowser8Items4(albums)
            val itemContent = LibraryBrowser8Items5(target, albums, setDetailPath)
            scope.items(count = size, key = key, contentType = contentType, itemContent = composableLambdaInstance(-1117249557, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit)
        } else {
            val keyFor = UnifiedLibraryScreenLambda186()
            val size = podcasts.size
            val key = LibraryBrowser8Items7(keyFor, podcasts)
            val contentType = LibraryBrowser8Items9(podcasts)
            val itemContent = LibraryBrowser8Items10(target, podcasts, setDetailPath)
            scope.items(count = size, key = key, contentType = contentType, itemContent = composableLambdaInstance(-1117249557, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit)
        }
        // The placeholder follows the list that matches `which`. For example, which = "albums"
        // with 0 albums and 12 podcasts still adds it, while which = "podcasts" with 3 podcasts
        // does not.
        if ((which == "albums" && albums.isEmpty()) || (which == "podcasts" && podcasts.isEmpty())) {
            val emptySpan = UnifiedLibraryScreenLambda187()
            val emptyContent = UnifiedLibraryScreenLambda188(target)
            scope.item(span = emptySpan, content = composableLambdaInstance(1283790465, true, emptyContent) as @Composable LazyGridItemScope.() -> Unit)
        }
    }
}
