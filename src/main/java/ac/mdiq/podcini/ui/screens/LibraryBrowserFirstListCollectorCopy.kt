/*
 * On each emission, replaces the produced state with results holding the emitted list as first. A
 * value that is not a list throws.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class LibraryBrowserFirstListCollectorCopy<T>(val scope: ProduceStateScope<LibraryResults>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        this@LibraryBrowserFirstListCollectorCopy.scope.value = LibraryResults(first = value as List<Nothing>)
    }
}
