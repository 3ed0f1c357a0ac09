/*
 * Opens a library section through the given visit callback, and only the albums section is marked
 * as music browsing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class LibraryIndexVisitAction(
    private val section: String,
    private val visit: (LibraryDestination) -> Unit
) : () -> Unit {
    override fun invoke() {
        visit(LibraryDestination(section = section, musicOnly = section == "albums"))
    }
}
