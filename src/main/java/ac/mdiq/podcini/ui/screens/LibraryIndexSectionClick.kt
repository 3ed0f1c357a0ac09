/*
 * Click handler that opens a library section, with grid layout only for albums.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class LibraryIndexSectionClick(private val section: String, private val visit: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() = visit(LibraryDestination(section = section, grid = section == "albums"))
}
