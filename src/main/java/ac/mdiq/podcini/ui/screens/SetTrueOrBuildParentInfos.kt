/*
 * Serves two callbacks chosen by classId. With 0 it sets a captured boolean state to true. Any
 * other value builds the child descriptor list of a polymorphic XML descriptor, with one entry per
 * element. Each entry is looked up in the config's format cache, and on a miss the supplied lambda
 * builds it from the same serializer and parent info.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import java.util.ArrayList

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class SetTrueOrBuildParentInfos(private val target: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val captured = target
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val descriptor = captured as XmlPolymorphicDescriptor
                val elementsCount = descriptor.elementsCount
                val codecConfig: XML.XmlCodecConfig = descriptor.codecConfig
                // Capacity is preset to the element count; a count of zero skips the loop and
                // returns an empty list.
                val list = ArrayList<Any?>(elementsCount)
                var i = 0
                while (i < elementsCount) {
                    val isFirst = i == 0
                    // Element 0 is requested as an attribute and every later one as an element;
                    // for example, three elements give attribute, element, element.
                    val kind = if (isFirst) OutputKind.Attribute else OutputKind.Element
                    val info = ParentInfo(codecConfig.config, descriptor, i, null, kind, 40)
                    // The policy may substitute a serializer for this slot, and whatever it
                    // returns, including null, is passed unchanged to the cache lookup and to the
                    // build lambda.
                    val serializer = codecConfig.config.policy.overrideSerializerOrNull(info, info)
                    list.add(
                        codecConfig.config.formatCache.lookupDescriptorOrStore(
                            serializer, info, info, isFirst,
                            `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(serializer, info, info, codecConfig, isFirst)
                        )
                    )
                    // The entries are added in element order, so list index i always holds the
                    // descriptor for element i.
                    i++
                }
                return list
            }
        }
    }
}
