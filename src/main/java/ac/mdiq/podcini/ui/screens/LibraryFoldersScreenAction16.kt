/*
 * Picks one of two actions by classId; target must be a Boolean state for 0 and an XmlDescriptor
 * otherwise, or the cast throws.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class LibraryFoldersScreenAction16(private val target: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (target as MutableState<Boolean>).value = false
            // Unit is returned so this branch fits the Any result.
            Unit
        }
        else -> (target as XmlDescriptor).tagName.toString()
    }
}
