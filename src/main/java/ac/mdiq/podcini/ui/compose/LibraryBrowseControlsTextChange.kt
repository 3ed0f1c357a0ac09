/*
 * Stores typed search text in filterState as a new encoded filter that keeps every other field of
 * the captured filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

internal class LibraryBrowseControlsTextChange(private val filter: LibraryFilter, private val filterState: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(text: String) {
        filterState.value = filter.copy(text = text).encode()
    }
}
