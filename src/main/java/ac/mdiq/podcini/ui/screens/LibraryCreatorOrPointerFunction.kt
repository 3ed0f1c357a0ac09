/*
 * Maps one argument by classId: 0 casts it to LibraryCreator and returns libraryKey of its name,
 * and any other id returns whether the PointerType differs from Mouse.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.ui.input.pointer.PointerType

class LibraryCreatorOrPointerFunction(private val classId: Byte) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (classId) {
        0.toByte() -> {
            val creator = p1 as LibraryCreator
            (libraryKey(creator.name))
        }
        else -> {
            // A null pointer type is not Mouse, so it yields true; an argument of the wrong type
            // throws ClassCastException.
            val changes = p1 as PointerType?
            changes != PointerType.Mouse
        }
    }

}
