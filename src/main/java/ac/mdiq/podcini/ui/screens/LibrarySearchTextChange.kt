/*
 * Text-change callback: each new string yields a destination copy with only its filter text
 * replaced, which is passed to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class LibrarySearchTextChange(
    val destination: LibraryDestination,
    val onSelect: (LibraryDestination) -> Unit
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onSelect(destination.copy(filter = destination.filter.copy(text = text)))
    }
}
