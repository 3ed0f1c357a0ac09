/*
 * Copies a filter's text form and its duration limit into the two editing states, then calls
 * onDone.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

internal class LibraryBrowseControlsApply(private val filter: LibraryFilter, private val onDone: () -> Unit,
                                          private val filterState: MutableState<String>, private val durationState: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        filterState.value = filter.encode()
        val maxMinutes = filter.maxMinutes
        // Both states are written before onDone runs; a maxMinutes of zero or less clears the
        // field.
        durationState.value = if (maxMinutes > 0) maxMinutes.toString() else ""
        onDone()
    }
}
