/*
 * Handles feed-id input by keeping the raw text in feedIdText and writing an encoded filter with that
 * id into encodedFilter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

internal class LibraryBrowseControlsLambda55(
    private val filter: LibraryFilter,
    private val feedIdText: MutableState<String?>,
    private val encodedFilter: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        feedIdText.value = text
        // Text that is not an integer, such as an empty field or "12a", sets scopeFeed to 0.
        encodedFilter.value = filter.copy(scopeFeed = (text.toIntOrNull() ?: 0).toLong()).encode()
    }
}
