/*
 * A no-argument function object that visits a copy of the given destination, taking its name and
 * document id from a library location entry.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation

private class VisitCopiedDestination(private val visit: (LibraryDestination) -> Unit, private val entry: LibraryLocation, private val destination: LibraryDestination) : () -> Unit {
    override fun invoke() {
        val documentId = entry.documentId
        val name = entry.name
        // Every other field of destination keeps its value.
        visit(destination.copy(title = name, documentId = documentId))
    }
}
