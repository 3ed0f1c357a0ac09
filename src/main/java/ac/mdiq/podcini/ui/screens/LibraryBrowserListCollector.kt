/*
 * Publishes every emitted list of podcast rows unchanged as the podcasts of a new LibraryResults,
 * leaving its other fields at their defaults.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserListCollector(
    val scope: ProduceStateScope<LibraryResults>,
) : FlowCollector<List<PodcastRow>> {
    override suspend fun emit(value: List<PodcastRow>) {
        scope.value = LibraryResults(podcasts = value)
    }
}
