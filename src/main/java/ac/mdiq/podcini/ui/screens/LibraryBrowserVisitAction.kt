/*
 * Binds one destination to a visit callback, so invoking it with no arguments visits that
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryBrowserVisitAction(private val visit: (LibraryDestination) -> Unit, private val target: LibraryDestination) :
    Function0<Unit> {
    override fun invoke() {
        visit(target)
    }
}
