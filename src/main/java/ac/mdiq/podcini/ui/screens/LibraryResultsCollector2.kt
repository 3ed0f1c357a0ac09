/*
 * Each emitted episode list overwrites the owning produceState value with new LibraryResults, so
 * only the latest emission survives.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

private class LibraryResultsCollector2(private val scope: ProduceStateScope<LibraryResults>) : FlowCollector<List<Episode>> {
    override suspend fun emit(value: List<Episode>) {
        scope.value = LibraryResults(episodes = value)
    }
}
