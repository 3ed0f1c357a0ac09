/*
 * Filters each batch of episode query results down to those whose title or location name contains
 * the current search text, ignoring case. It then sorts them with LocationNameComparator and
 * passes the list on.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

internal class EpisodeSearchCollector(
    private val downstream: FlowCollector<List<Episode>>,
    private val mediaLocations: Map<Long, LibraryLocation>,
    private val search: MutableState<String>,
) : FlowCollector<ResultsChange<Episode>> {
    override suspend fun emit(value: ResultsChange<Episode>) {
        downstream.emit(
            value.list.filter { episode ->
                episode.title.orEmpty().contains(search.value, ignoreCase = true) ||
                    mediaLocations[episode.id]!!.name.contains(search.value, ignoreCase = true)
            }.sortedWith(LocationNameComparator(mediaLocations)),
        )
    }
}
