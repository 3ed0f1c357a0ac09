/*
 * Each emitted list of strings becomes the folders of a new LibraryResults, overwriting whatever
 * state came before.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserSecondCollector(
    val scope: ProduceStateScope<LibraryResults>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        scope.value = LibraryResults(folders = value)
    }
}
