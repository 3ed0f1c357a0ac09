/*
 * A zero-argument function object whose byte field picks what invoke does. With 0 it returns an
 * iterator over the stored iterable. With any other value it treats the stored value as an
 * XmlPolymorphicDescriptor and builds a list of child descriptors, one per element index, each
 * looked up through the config's format cache.
 */
package kotlin.collections

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

public class `CollectionsKt___CollectionsKt$$ExternalSyntheticLambda0`(iterable: Iterable<*>, b: Byte) : Function0<Any?> {
    @JvmField
    public val `$r8$classId`: Byte = b

    @JvmField
    public val `f$0`: Iterable<*> = iterable

    override fun invoke(): Any? {
        // Any byte other than 0 takes the descriptor branch, so the stored value must then be an
        // XmlPolymorphicDescriptor, or the cast throws ClassCastException.
        when (this.`$r8$classId`.toInt()) {
            0 -> {
                return this.`f$0`.iterator()
            }
            else -> {
                val this_createDescriptor = this.`f$0` as XmlPolymorphicDescriptor
                val elementsCount = this_createDescriptor.elementsCount
                val codecConfig = this_createDescriptor.codecConfig
                // The list is presized to elementsCount. With a count of 0 the loop never runs and
                // an empty list is returned. With a count of 2, index 0 gets Attribute and index 1
                // gets Element.
                val arrayList = ArrayList<Any?>(elementsCount)
                for (i2 in 0 until elementsCount) {
                    // The first element is written as an attribute, the rest as elements.
                    val z = i2 == 0
                    val outputKind = if (z) OutputKind.Attribute else OutputKind.Element
                    val parentInfo = ParentInfo(codecConfig.config, this_createDescriptor, i2, null, outputKind)
                    // The same parentInfo is passed as both arguments, so the policy sees one
                    // parent context for either role.
                    val serializer = codecConfig.config.policy.overrideSerializerOrNull(parentInfo, parentInfo)
                    // The cache key uses the serializer, the parent info and the attribute flag.
                    // The lambda carries those same values plus codecConfig for building the
                    // descriptor.
                    arrayList.add(codecConfig.config.formatCache.lookupDescriptorOrStore(serializer, parentInfo, parentInfo, z, `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(serializer, parentInfo, parentInfo, codecConfig, z)))
                }
                return arrayList
            }
        }
    }
}
