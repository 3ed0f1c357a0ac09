/*
 * Chooses a key by classId. With classId 0 the value is cast to LibraryCreator and its name goes
 * through libraryKey.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

class LibraryKeyLambda(private val classId: Byte) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (classId) {
            0.toByte() -> libraryKey((value as LibraryCreator).name)
            else -> {
                // For any other classId the value must be a Float, or the cast throws
                // ClassCastException. The result is always Unit.
                value as Float
                Unit
            }
        }
    }
}
