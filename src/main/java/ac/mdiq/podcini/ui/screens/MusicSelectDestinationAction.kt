/*
 * Click handler that hands its stored destination to the select callback every time it runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class MusicSelectDestinationAction(val destination: LibraryDestination, val onSelect: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(destination)
    }
}
