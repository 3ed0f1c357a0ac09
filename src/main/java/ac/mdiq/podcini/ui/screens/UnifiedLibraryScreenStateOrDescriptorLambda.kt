/*
 * Wraps one of two captured values behind a single no-argument function, chosen by classId. With 0
 * it clears a captured MutableState<String> and returns Unit. With any other value it treats the
 * captured object as an XmlPolymorphicDescriptor and returns a list with one child descriptor per
 * element index.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class UnifiedLibraryScreenStateOrDescriptorLambda(private val captured: Any, private val classId: Byte) : () -> Any {
    override operator fun invoke(): Any = when (classId) {
        0.toByte() -> run {
            // If the captured value does not match the classId branch, this cast throws
            // ClassCastException. The cast in the other branch fails the same way.
            val searchText: MutableState<String> = captured as MutableState<String>
            searchText.value = ""
            Unit
        }
        else -> run {
            val descriptor: XmlPolymorphicDescriptor = captured as XmlPolymorphicDescriptor
            val size: Int = descriptor.elementsCount
            val codecConfig = descriptor.codecConfig
            // The list is sized to elementsCount and filled in index order, so position i holds
            // child i. With zero elements it comes back empty.
            val list: ArrayList<XmlDescriptor> = ArrayList<XmlDescriptor>(size)
            for (i in 0 until size) {
                // Only the first child may be written as an attribute
                val canBeAttribute: Boolean = i == 0
                val kind: OutputKind = if (canBeAttribute) OutputKind.Attribute else OutputKind.Element
                val info: ParentInfo = ParentInfo(codecConfig.config, descriptor, i, null, kind)
                // The policy may put a different serializer in place for this child before the
                // descriptor is looked up.
                val serializer = codecConfig.config.policy.overrideSerializerOrNull(info, info)
                // The format cache returns a stored descriptor for this serializer and parent
                // info. The lambda builds a new one only when nothing is stored yet.
                list.add(
                    codecConfig.config.formatCache.lookupDescriptorOrStore(
                        serializer, info, info, canBeAttribute,
                        `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(serializer, info, info, codecConfig, canBeAttribute)
                    )
                )
            }
            list
        }
    }
}
