/*
 * Opens the tags section by passing onSelect a copy of destination with section set to "tags",
 * keeping its other fields.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class OpenTagsDestination(private val destination: LibraryDestination, private val onSelect: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(destination.copy(section = "tags"))
    }
}
