/*
 * Callable that passes a LibraryDestination built from the literal "folders" to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ShowFoldersAction(
    private val onSelect: (LibraryDestination) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(LibraryDestination("folders"))
    }
}
