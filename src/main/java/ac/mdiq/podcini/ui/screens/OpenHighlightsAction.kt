/*
 * A click handler that always navigates to a LibraryDestination named "highlights" through the
 * captured onNavigate callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class OpenHighlightsAction(
    private val onNavigate: (LibraryDestination) -> Unit): Function0<Unit> {
    override fun invoke(): Unit {
        val destination = LibraryDestination("highlights")
        onNavigate(destination)
    }
}
