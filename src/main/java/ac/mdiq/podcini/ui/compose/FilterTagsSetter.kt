/*
 * Replaces the filter's matched tags with the received list, without merging in the old tags, and
 * stores the encoded result in state; an empty list leaves none.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

internal class FilterTagsSetter(
    private val filter: LibraryFilter,
    private val state: MutableState<String?>
) : Function1<List<String>, Unit> {
    override fun invoke(tags: List<String>) {
        state.value = filter.copy(tags = tags).encode()
    }
}
