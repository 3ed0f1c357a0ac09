/*
 * Mirrors the grid layout as a lazy list: a header, album or podcast rows chosen by s, and a
 * placeholder when the chosen list is empty. Keys, content types and rows come from
 * LibraryBrowser8 helpers over that same list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class UnifiedLibraryScreenLambda148(private val s: String, private val results: LibraryResults, private val header: @Composable () -> Unit, private val function: (LibraryDestination) -> Unit, private val destination: LibraryDestination) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        scope.item(content = UnifiedLibraryScreenLambda182(header))
        // Any s other than "albums" shows podcasts, and the item count always matches the list
        // passed to the key, type and content helpers.
        if (s == "albums") scope.items(albums.size, key = LibraryBrowser8Items2(OpenHighlightsAction(), albums), contentType = LibraryBrowser8Items3(albums), itemContent = LibraryBrowser8Items4(destination, albums, function))
        else scope.items(podcasts.size, key = LibraryBrowser8Items6(UnifiedLibraryScreenLambda184(), podcasts), contentType = LibraryBrowser8Items7(podcasts), itemContent = LibraryBrowser8Items8(destination, podcasts, function))
        // The placeholder follows the list shown. For example, s of "albums" with zero albums
        // adds it below the header, as does any other s with zero podcasts.
        if (s == "albums" && albums.isEmpty() || s != "albums" && podcasts.isEmpty()) scope.item(content = UnifiedLibraryScreenLambda185(destination))
    }
}
