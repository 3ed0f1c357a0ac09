/*
 * Filters each emitted list of playlists by the destination's tag and the query text, and
 * publishes what is left as a fresh LibraryResults that holds only playlists.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserFilteredCollector(
    val scope: ProduceStateScope<LibraryResults>,
    val destination: LibraryDestination,
    val query: LibraryFilter,
) : FlowCollector<List<PlaylistRow>> {
    override suspend fun emit(value: List<PlaylistRow>) {
        val tagName = destination.tag
        val queryFilter = query
        val textQuery = queryFilter.text
        val filtered = ArrayList<PlaylistRow>()
        for (playlist in value) {
            // A blank tag skips this check; otherwise a playlist needs at least one tag that
            // tagMatches accepts, and the query decides whether descendant tags count.
            if (tagName.isNotBlank() && playlist.tags.none { tagMatches(it, queryFilter.descendants, tagName) }) {
                continue
            }
            // Case-insensitive substring match: the query "jazz" keeps a playlist named "Late
            // Night JAZZ".
            if (textQuery.isNotBlank() && !playlist.displayName.contains(textQuery, true)) continue
            filtered.add(playlist)
        }
        scope.value = LibraryResults(playlists = filtered)
    }
}
