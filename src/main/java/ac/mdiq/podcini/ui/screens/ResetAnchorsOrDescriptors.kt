/*
 * Runs one of three actions on the captured target, picked by classId: 0 sets an integer state to
 * zero and returns Unit, 1 returns the anchors of an anchored-draggable state, and any other id
 * builds a list holding one child descriptor for each element of a polymorphic XML descriptor. The
 * target must have the type its id expects, or the cast fails when the object is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class ResetAnchorsOrDescriptors(
    private val target: Any,
    private val classId: Byte
) : (() -> Any) {
    override fun invoke(
    ): Any =
        when (classId.toInt()) {
            0 -> {
                (target as MutableIntState).intValue = 0
                Unit
            }
            1 -> {
                (target as AnchoredDraggableState<*>).anchors
            }
            else -> {
                val descriptor: XmlPolymorphicDescriptor = target as XmlPolymorphicDescriptor
                val elementsCount = descriptor.elementsCount
                val codecConfig = descriptor.codecConfig
                // The list is sized to elementsCount because exactly one descriptor is added for
                // each element index.
                val list = ArrayList<XmlDescriptor>(elementsCount)
                for (i in 0 until elementsCount) {
                    // The first child is written as an attribute, the others as elements
                    val asAttribute = i == 0
                    val kind = if (asAttribute) OutputKind.Attribute else OutputKind.Element
                    // The parent info carries the index and the output kind, so each child is
                    // resolved for its own position.
                    val info = ParentInfo(codecConfig.config, descriptor, i, null, kind)
                    // The policy may supply a serializer for this child, and its result is passed
                    // to the cache lookup unchanged.
                    val serializer = codecConfig.config.policy.overrideSerializerOrNull(info, info)
                    list.add(
                        codecConfig.config.formatCache.lookupDescriptorOrStore(serializer, info, info, asAttribute) {
                            XmlDescriptor.from(codecConfig, serializer, info, info, asAttribute)
                        }
                    )
                }
                list
            }
        }
}
