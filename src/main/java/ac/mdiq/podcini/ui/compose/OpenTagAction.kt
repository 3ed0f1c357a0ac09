/*
 * Wraps the tag in a LibraryDestination whose first argument is the literal "tag", then calls
 * openLibrary.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import kotlin.Unit

// Opens the library for the given tag.
class OpenTagAction : (String) -> Unit {
    override fun invoke(tag: String) {
        openLibrary(LibraryDestination("tag", tag))
    }
}
