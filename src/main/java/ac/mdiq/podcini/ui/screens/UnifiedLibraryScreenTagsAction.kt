/*
 * Callback that, when invoked, always passes a tags destination to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class UnifiedLibraryScreenTagsAction(
    private val onSelect: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(LibraryDestination("tags"))
    }
}
