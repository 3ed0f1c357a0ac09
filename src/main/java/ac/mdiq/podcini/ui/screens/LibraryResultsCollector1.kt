/*
 * Collects episode lists into a produceState scope, replacing the current results with a fresh
 * LibraryResults for each emission.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

private class LibraryResultsCollector1(private val scope: ProduceStateScope<LibraryResults>) : FlowCollector<List<Episode>> {
    override suspend fun emit(value: List<Episode>) {
        scope.value = LibraryResults(episodes = value)
    }
}
