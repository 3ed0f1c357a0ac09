/*
 * Binds a fixed destination to a visit callback as a no-argument function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class VisitTarget(private val visit: (LibraryDestination) -> Unit, private val target: LibraryDestination) : () -> Unit {
    override fun invoke() {
        visit(target)
    }
}
