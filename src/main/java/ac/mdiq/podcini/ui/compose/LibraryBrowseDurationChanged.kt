/*
 * Handles edits to the duration field: keeps the raw text and stores the filter re-encoded with
 * the parsed minimum minutes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class LibraryBrowseDurationChanged(
    private val filter: LibraryFilter,
    private val textState: MutableState<String>,
    private val encodedState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        textState.value = p1
        // Empty or non-numeric text, such as "abc", becomes 0.
        val minutes = p1.toIntOrNull() ?: 0
        encodedState.value = filter.copy(minDurationMinutes = minutes).encode()
    }
}
