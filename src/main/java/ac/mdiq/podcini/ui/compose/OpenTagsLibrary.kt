/*
 * Callable that sets the library destination to tags, then runs the caller's browse callback
 * afterwards.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

class OpenTagsLibrary(private val browseLibrary: () -> Unit) : () -> Unit {
    override fun invoke() {
        openLibrary(LibraryDestination("tags"))
        browseLibrary()
    }
}
