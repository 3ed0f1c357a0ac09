/*
 * Provides one-argument callbacks selected by classId: id 0 stores a Boolean into captured state,
 * and any other id answers an XML descriptor with the captured qualified name.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class PlaybackLazyName(val captured: Any, val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actual = captured as MutableState<Boolean>
                actual.value = p1 as Boolean
                return kotlin.Unit
            }
            else -> {
                val actual = captured as QName
                p1 as XmlDescriptor
                // The descriptor is only type-checked; every call returns an already-initialized
                // Lazy holding the same captured QName.
                return lazyOf(actual)
            }
        }
    }
}
