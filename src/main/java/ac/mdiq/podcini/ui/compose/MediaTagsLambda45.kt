/*
 * No-argument function object with three actions chosen by the kind byte. It removes the last tag
 * segment from a string state, sets a Boolean state to false, or builds a context descriptor for a
 * polymorphic serializer's base class.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.encodeTagSegments
import androidx.compose.runtime.MutableState
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class MediaTagsLambda45(
    private val value: Any?,
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> {
            val st = value as MutableState<String>
            val segs = decodeTagSegments(st.value)
            // A null decode result is treated as no segments, so the encoded value then comes from
            // an empty list.
            val newSegs = (segs ?: emptyList()).dropLast(1)
            // If the remaining segments encode to exactly "Tags", the state is cleared to an empty
            // string instead.
            st.value = encodeTagSegments(newSegs).takeIf { it != "Tags" } ?: ""
            Unit
        }
        1 -> {
            (value as MutableState<Boolean?>).value = false
            Unit
        }
        else -> buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) { element("type", String.serializer().descriptor) }
            .run { ContextDescriptor(this, (value as PolymorphicSerializer<*>).baseClass) }
    }
}
