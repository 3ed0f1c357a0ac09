/*
 * When invoked, opens the library at a creator destination built from the held creator name.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

class LibraryCreatorOpener(
    private val creator: String,
) : Function0<Unit> {
    override fun invoke() { openLibrary(LibraryDestination("creator", creator = creator)) }
}
