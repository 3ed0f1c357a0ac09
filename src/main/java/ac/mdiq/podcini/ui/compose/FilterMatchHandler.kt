/*
 * Only the string "all" sets allTags; any other choice clears it. The encoded copy then replaces
 * the shared state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

class FilterMatchHandler(private val filter: LibraryFilter, private val state: MutableState<String>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val value: String = p1 as String
        state.value = filter.copy(allTags = value == "all").encode()
    }
}
