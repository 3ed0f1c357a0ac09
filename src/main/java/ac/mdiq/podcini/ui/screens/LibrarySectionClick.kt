/*
 * Click handler that visits a top-level section destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

/** Jump to a top-level section of the browser. */
private class LibrarySectionClick(
    private val section: String,
    private val visit: (LibraryDestination) -> Unit,
) : () -> Unit {
    /**
     * Only the "albums" section allows editing; every other section name, including an unknown
     * one, gets editAllowed false.
     */
    override fun invoke() { visit(LibraryDestination(section = section, editAllowed = section == "albums")) }
}
