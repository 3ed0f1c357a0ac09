/*
 * Filters each result change from an episode query by the current search text, orders the matches
 * with LocationNameComparator and emits the list to downstream. The search text is read again on
 * every emission, so a new query string applies from the next result change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/** Keeps episodes whose title or location name contains the search text, sorted by location name. */
internal class LibraryFolderSearchCollector(
    private val downstream: FlowCollector<List<Episode>>,
    private val mediaLocations: Map<Long, LibraryLocation>,
    private val searchState: MutableState<String>,
) : FlowCollector<ResultsChange<Episode>> {
    override suspend fun emit(query: ResultsChange<Episode>) {
        val filtered = query.list
            .filter { episode ->
                val title = episode.title.orEmpty()
                // A null title counts as empty, and an empty search text keeps every episode.
                // Every episode id must be a key in mediaLocations, otherwise the !! lookup
                // throws.
                title.contains(searchState.value, ignoreCase = true) ||
                        mediaLocations[episode.id]!!.name
                            .contains(searchState.value, ignoreCase = true)
            }
            .sortedWith(LocationNameComparator(mediaLocations))
        downstream.emit(filtered)
    }
}
