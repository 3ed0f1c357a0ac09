/*
 * Dispatches on classId to one of two bundled actions and casts the two stored values to the types
 * that branch expects, so a wrong pairing of id and values fails with ClassCastException. Branch 0
 * passes a state map and a close callback to multicastDialogCleanup and yields Unit. Any other id
 * indexes an XML descriptor's children for decoding. Each child is routed to exactly one bucket:
 * transparent polymorphic subtypes, eluded maps, contextual children, attributes or plain
 * elements. The buckets are then packed into DecoderProperties.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import javax.xml.namespace.QName
import kotlinx.serialization.descriptors.PolymorphicKind
import nl.adaptivity.xmlutil.core.internal.QNameMap
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.PolyInfo
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.copy
import nl.adaptivity.xmlutil.serialization.getValueChild
import nl.adaptivity.xmlutil.serialization.structure.XmlContextualDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor
import nl.adaptivity.xmlutil.serialization.structure.normalize

class EpisodesLambda134(private val first: Any, private val second: Any, private val classId: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.classId) {
            0.toByte() -> {
                { way: SnapshotStateMap<String, Any>, onClose: () -> Unit ->
                    multicastDialogCleanup(way, onClose)
                    // Unit is returned explicitly, so branch 0 yields Unit whatever
                    // multicastDialogCleanup returns.
                    Unit
                }(this.first as SnapshotStateMap<String, Any>, this.second as () -> Unit)
            }
            else -> {
                { descriptor: XmlDescriptor, codecConfig: XML.XmlCodecConfig ->
                    // the configuration is read but not used further
                    codecConfig.config
                    val names: MutableSet<QName> = HashSet() // ensure that element names are unique
                    val polyInfo: QNameMap<PolyInfo> = QNameMap<PolyInfo>()
                    val elementMap: QNameMap<Int> = QNameMap<Int>()
                    val attrMap: QNameMap<Int> = QNameMap<Int>()
                    val elementContextualIds: MutableList<Int> = mutableListOf<Int>()
                    // isValue below is true only for the child at this index.
                    val valueIndex: Int = descriptor.getValueChild()
                    val struc = descriptor.typeDescriptor
                    for (i in 0 until descriptor.elementsCount) {
                        val isValue = (i == valueIndex)
                        // The child is resolved to its visible descendant before classification,
                        // and the when branches are tried in order, so a child goes only to the
                        // first bucket it matches.
                        val d = descriptor.getElementDescriptor(i).visibleDescendantOrSelf
                        when {
                            d is XmlPolymorphicDescriptor && d.isTransparent -> {
                                d.polyInfo.values.forEach { pi: XmlDescriptor ->
                                    val qName = if (isValue && pi.outputKind.isTextOrMixed) {
                                        // A text or mixed subtype in the value slot is keyed by
                                        // the fixed name kotlin.String instead of its own tag
                                        // name.
                                        QName("kotlin.String")
                                    } else {
                                        pi.tagName.normalize()
                                    }
                                    // names is shared with the plain-element branch, so a subtype
                                    // tag that collides with any earlier element name throws
                                    // IllegalStateException.
                                    if (!names.add(qName)) error("Duplicate name $qName:$i as polymorphic child in ${struc.serialDescriptor.serialName}")
                                    polyInfo.put(qName, PolyInfo(qName, i, pi))
                                }
                            }
                            (d is XmlMapDescriptor) && d.isListEluded && (!d.isValueCollapsed) -> {
                                val key = d.entryName
                                // Eluded map entries appear directly as children. The entry name,
                                // copied with an empty string argument, therefore maps back to
                                // this map child's index.
                                elementMap.put(key.copy(""), i)
                            }
                            // Contextual children are collected only when the parent is not
                            // polymorphic. Otherwise they fall through to the attribute or element
                            // branches.
                            d is XmlContextualDescriptor && descriptor.serialKind !is PolymorphicKind -> elementContextualIds.add(i)
                            d.effectiveOutputKind == OutputKind.Attribute -> {
                                // A non-null result from put is treated as a second attribute with
                                // the same normalized name and throws.
                                if (attrMap.put(d.tagName.normalize(), i) != null) error("Duplicate name ${d.tagName} as child in ${struc.serialDescriptor.serialName}")
                            }
                            else -> {
                                // The duplicate check uses the tag name as it is, while the map
                                // key is the normalized form.
                                if (!names.add(d.tagName)) error("Duplicate name ${d.tagName} as child in ${struc.serialDescriptor.serialName}")
                                elementMap.put(d.tagName.normalize(), i)
                            }
                        }
                    }
                    // The contextual indices are copied into an IntArray in ascending child order.
                    XmlDescriptor.DecoderProperties(polyInfo, elementMap, attrMap, elementContextualIds.toIntArray())
                }.invoke(this.first as XmlDescriptor, this.second as XML.XmlCodecConfig)
            }
        }
    }
}
