/*
 * Click handler that sends onSelect a copy of destination switched to the "tags" section with its
 * query replaced, keeping every other field.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class TagsClick(private val destination: LibraryDestination, private val onSelect: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(destination.copy(section = "tags", query = ""))
    }
}
