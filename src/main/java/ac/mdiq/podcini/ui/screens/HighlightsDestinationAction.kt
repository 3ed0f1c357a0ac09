/*
 * A no-argument click action that always sends the fixed highlights destination to the callback
 * supplied at construction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class HighlightsDestinationAction(private val onDestinationSelected: (LibraryDestination) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val destination = LibraryDestination("highlights")
        onDestinationSelected(destination)
    }
}
