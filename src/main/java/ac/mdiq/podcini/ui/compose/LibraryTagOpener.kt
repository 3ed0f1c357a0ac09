/*
 * When invoked, opens the library at a tag destination built from the held tag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

class LibraryTagOpener(
    private val tag: String,
) : Function0<Unit> {
    override fun invoke() { openLibrary(LibraryDestination("tag", tag = tag)) }
}
