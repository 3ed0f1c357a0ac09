/*
 * Turns a LibraryCreator into a key by passing its name through libraryKey, and any other argument
 * type fails the cast.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

class CreatorKeySelector : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return libraryKey((value as LibraryCreator).name)
    }
}
