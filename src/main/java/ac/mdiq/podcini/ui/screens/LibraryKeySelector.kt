/*
 * Maps its argument by classId: 0 turns a LibraryCreator into the library key for its name, and
 * any other value only casts the argument to Float and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

class LibraryKeySelector(private val classId: Byte) : kotlin.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0.toByte() -> return libraryKey((arg as LibraryCreator).name)
            else -> arg as Float
        }
        return Unit
    }
}
