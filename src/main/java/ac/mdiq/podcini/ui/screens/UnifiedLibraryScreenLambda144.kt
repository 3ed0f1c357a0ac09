/*
 * Lays out albums or podcasts from `results` as a lazy list: a header item, the entries of the
 * list chosen by `which`, and a placeholder when that list is empty. No span objects are built,
 * unlike a grid layout. Each branch builds its key, content type and item content over one list
 * and passes the destination and `setDetailPath` to the row content. The placeholder receives only
 * the destination.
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

class UnifiedLibraryScreenLambda144(
    private val which: String,
    private val results: LibraryResults,
    private val header: ComposableLambda,
    private val setDetailPath: (String) -> Unit,
    private val target: LibraryDestination
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        val headerContent = UnifiedLibraryScreenLambda195(header)
        scope.item(content = composableLambdaInstance(-129710435, true, headerContent) as @Composable LazyItemScope.() -> Unit)
        // Any value other than "albums" falls through to the podcasts branch.
        if (which == "albums") {
            val keyFor = UnifiedLibraryScreenLambda196()
            val size = albums.size
            val key = LibraryBrowser9Items2(keyFor, albums)
            val contentType = LibraryBrowser9Items3(albums)
            val itemContent = LibraryBrowser9Items4(target, albums, setDetailPath)
            scope.items(size, key, contentType, composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
        } else {
            val keyFor = UnifiedLibraryScreenLambda197()
            val size = podcasts.size
            val key = LibraryBrowser9Items6(keyFor, podcasts)
            val contentType = LibraryBrowser9Items7(podcasts)
            val itemContent = LibraryBrowser9Items8(target, podcasts, setDetailPath)
            scope.items(size, key, contentType, composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
        }
        // With which other than "albums" and an empty podcasts list, the result is the header plus
        // the placeholder, and the size of the albums list plays no part.
        if ((which == "albums" && albums.isEmpty()) || (which != "albums" && podcasts.isEmpty())) {
            val emptyContent = UnifiedLibraryScreenLambda198(target)
            scope.item(content = composableLambdaInstance(-1011831157, true, emptyContent) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
