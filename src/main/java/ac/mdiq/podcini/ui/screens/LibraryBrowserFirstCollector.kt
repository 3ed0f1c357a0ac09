/*
 * Publishes each emitted list of strings as the folders of a new LibraryResults, replacing the
 * previous state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserFirstCollector(
    val scope: ProduceStateScope<LibraryResults>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        scope.value = LibraryResults(folders = value)
    }
}
