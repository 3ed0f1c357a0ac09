/*
 * Click handler that passes on a copy of the destination with its title replaced, so the stored
 * destination stays as it was.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class MusicSelectRetitledDestinationAction(val onSelect: (LibraryDestination) -> Unit, val destination: LibraryDestination, val title: String) : () -> Unit {
    override fun invoke() {
        onSelect(destination.copy(title = title))
    }
}
