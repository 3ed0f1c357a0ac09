/*
 * Resolves the XML descriptor for the text child of an attribute map. The override serializer
 * comes from the policy, and the format cache is reused when it already holds the entry.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlAttributeMapDescriptor
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`

class PlaybackXmlDescriptorFactory(
    private val config: XML.XmlCodecConfig,
    private val descriptor: XmlAttributeMapDescriptor,
    private val info: SafeParentInfo
) : () -> Any? {
    override fun invoke(): Any? {
        // The child sits at index 1 and is written as text, so this ParentInfo describes the value
        // half of each attribute.
        val info1 = ParentInfo(config.config, descriptor, index = 1, outputKind = OutputKind.Text)
        // The policy may give a replacement serializer or null, and either result is passed on
        // unchanged into the cache key and the builder.
        val serializer = config.config.policy.overrideSerializerOrNull(info1, info)
        // A stored descriptor is returned when present, and otherwise the supplied lambda builds
        // one from the same arguments.
        return config.config.formatCache.lookupDescriptorOrStore(
            serializer,
            info1,
            info,
            true,
            `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(serializer, info1, info, config, true)
        )
    }
}
