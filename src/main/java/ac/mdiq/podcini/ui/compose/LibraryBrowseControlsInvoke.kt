/*
 * Forwards the captured filter to onFilterChanged, as a callback that takes no arguments.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

internal class LibraryBrowseControlsInvoke(private val onFilterChanged: (LibraryFilter) -> Unit, private val filter: LibraryFilter) : (() -> Unit) {
    override fun invoke() {
        onFilterChanged(filter)
    }
}
