/*
 * Stores the filter re-encoded with the given list as its list filter, replacing the previous list
 * entirely.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class LibraryBrowseListFilterChanged(
    private val filter: LibraryFilter,
    private val encodedState: MutableState<String>,
) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        encodedState.value = filter.copy(listFilter = p1 as List<String>).encode()
    }
}
