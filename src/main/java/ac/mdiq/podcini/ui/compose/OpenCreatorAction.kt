/*
 * Click callback that opens the library at one creator, via a LibraryDestination of kind
 * "creator".
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

class OpenCreatorAction(val creator: String) : Function0<Unit> {
    override fun invoke() {
        openLibrary(LibraryDestination(
            section = "creator",
            creator = creator
        ))
    }
}
