/*
 * Puts edited text into a copy of the captured filter and stores that copy's encoded form in the
 * state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import kotlin.Unit

class FilterCopyCallback(private val filter: LibraryFilter, private val state: MutableState<String>) : (String)-> Unit {
    override fun invoke(text_: String) { state.value = filter.copy(text = text_).encode() }
}
