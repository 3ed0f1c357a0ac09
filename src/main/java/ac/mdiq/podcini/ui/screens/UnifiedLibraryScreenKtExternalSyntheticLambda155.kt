/*
 * Fills a lazy list for a library browse section. A header item always comes first, then one item
 * per album for the "albums" section or one per podcast otherwise. Each list is given functions in
 * the key and content-type positions, plus an item composable that forwards taps to onBrowse with
 * the current destination. An empty-state item follows when the listed section has nothing in it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda155(private val section: String, private val results: LibraryResults, private val header: ComposableLambdaImpl, private val onBrowse: (LibraryDestination) -> Unit, private val destination: LibraryDestination) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        val podcasts: List<PodcastRow> = results.podcasts
        val albums: List<LibraryAlbum> = results.albums
        // The header item is added before any branch, so it is present even when the list below is
        // empty.
        p0.item(null, null, ComposableLambdaImpl(-1797435410, true, UnifiedLibraryScreenKtExternalSyntheticLambda207(header)))
        // Any section other than "albums" takes the podcast branch, so that branch also serves
        // section values that are neither albums nor podcasts.
        if (section == "albums") {
            val albumKey = UnifiedLibraryScreenKtExternalSyntheticLambda208(0.toByte())
            p0.items(
                albums.size,
                UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault2(albumKey, albums),
                UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault3(albums),
                ComposableLambdaImpl(
                    802480018,
                    true,
                    UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault4(destination, albums, onBrowse)
                )
            )
        } else {
            val podcastKey = UnifiedLibraryScreenKtExternalSyntheticLambda209()
            p0.items(
                podcasts.size,
                UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault6(podcastKey, podcasts),
                UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault7(podcasts),
                ComposableLambdaImpl(
                    802480018,
                    true,
                    UnifiedLibraryScreenKtLibraryBrowserLambda471290InlinedItemsDefault8(destination, podcasts, onBrowse)
                )
            )
        }
        // The empty-state item is added only for "albums" with no albums or "podcasts" with no
        // podcasts. Another section with no podcasts shows the header alone.
        if (section == "albums" && albums.isEmpty() || section == "podcasts" && podcasts.isEmpty()) {
            p0.item(
                null,
                null,
                ComposableLambdaImpl(-461941440, true, UnifiedLibraryScreenKtExternalSyntheticLambda210(destination, 0.toByte()))
            )
        }
    }
}
