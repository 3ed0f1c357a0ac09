/*
 * A Function0 that, by classId, either pushes a fixed string into a state or picks the type
 * descriptor for one element of a parent.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialKind
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo

// classId 0 stores the string in the state, otherwise resolves the element's type descriptor.
class StateSetterOrContextualType(val first: Any?, val second: Any?,
                                  val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
        0 -> return run {
            (second as MutableState<String>).value = first as String
            Unit
        }
        else -> return run {
            val parent = first as ParentInfo
            val context = second as XmlConfig
            val serialDescriptor = parent.elementSerialDescriptor
            // Contextual elements reuse the descriptor's own type descriptor; any other kind is
            // looked up in the config under the tag parent's namespace.
            if (serialDescriptor.kind == SerialKind.CONTEXTUAL) parent.descriptor.typeDescriptor
            else context.lookupTypeDesc(parent.descriptor.tagParent.namespace, serialDescriptor)
        }
    }
    }
}
