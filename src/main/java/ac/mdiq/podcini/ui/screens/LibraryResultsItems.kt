/*
 * Builds the lazy list of library search results for the current tab. A header always comes first.
 * After it come either album rows or podcast rows, each keyed through its own key function. A
 * placeholder is added when the shown tab has no results. All row content shares one destination
 * and one callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class LibraryResultsItems(private val tab : String,
                                   private val results : LibraryResults,
                                   private val header : ComposableLambdaImpl,
                                   private val function : (Any?) -> Unit,
                                   private val destination : LibraryDestination
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        scope.item(content = ComposableLambdaImpl(1784316903, true, LibraryResultsHeader(header)))
        // Only the exact value "albums" shows albums; every other tab value, including unknown
        // ones, falls through to the podcast rows.
        if (tab == "albums") {
            val keyOf = LibraryAlbumKey()
            val size = albums.size
            scope.items(size,
                { index -> keyOf(albums[index]) },
                { null },
                ComposableLambdaImpl(802480018, true, LibraryAlbumContentItems(destination = destination,
                    albums = albums,
                    function = function
                ))
            )
        } else {
            val keyOf = LibraryPodcastKey()
            val size = podcasts.size
            scope.items(size,
                { index -> keyOf(podcasts[index]) },
                { null },
                ComposableLambdaImpl(802480018, true, LibraryPodcastContentItems(destination = destination,
                    rows = podcasts,
                    function = function
                ))
            )
        }
        // The placeholder needs an exact tab match. For example, with tab "other" and no podcasts,
        // the podcast branch runs with size 0 but no empty item is added.
        if (tab == "albums" && albums.isEmpty() || tab == "podcasts" && podcasts.isEmpty()) {
            scope.item(content = ComposableLambdaImpl(1244225621, true, LibraryResultsEmptyItem(destination)))
        }
    }
}
