/*
 * Supplies lazy-list keys for library creators. Variant 0 maps a creator to libraryKey of its
 * name, while other variants take a Long and return Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

class LibraryCreatorCallbacks(val variant: Byte) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when(variant) {
        0.toByte() -> {
            val creator = value as LibraryCreator
            libraryKey(creator.name)
        }
        else -> {
            value as Long
            Unit
        }
    }
}
