/*
 * A single callable whose behaviour is chosen by dispatchId across three untyped slots. One branch
 * navigates to an album's creator, and the other builds an XML root descriptor from xmlutil's
 * codec configuration. The suppression lets this file reach xmlutil members that are not public.
 * Each branch casts first, second and third to fixed types, so a slot holding the wrong type
 * throws ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import nl.adaptivity.xmlutil.isEquivalent
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor

// Dispatches on dispatchId: 0 opens the album's creator, any other value resolves a root descriptor under its annotated tag name.
internal class ScreenDispatchAction(private val first: Any?, private val second: Any?, private val third: Any?, private val dispatchId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (dispatchId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onOpen = first as (LibraryDestination) -> Unit
                val destination = second as LibraryDestination
                val album = third as LibraryAlbum
                // Branch 0 returns onOpen's Unit as its Any result. browsesMusic is carried over,
                // so the creator view keeps the current music mode.
                onOpen(LibraryDestination(section = "creator",
                    identifier = album.artist.ifBlank { "__podcini_unknown_creator__" }, // A blank artist maps to the unknown-creator marker
                    browsesMusic = destination.browsesMusic))
            }
            else -> {
                val codecConfig = first as XML.XmlCodecConfig
                val descriptor = second as XmlRootDescriptor
                val declaredNameInfo = third as XmlSerializationPolicy.DeclaredNameInfo
                
                val tagParent = descriptor.tagParent
                // Both the serializer lookup and the descriptor are derived from tagParent, which
                // is used in both the parent and child positions.
                val serializer = codecConfig.config.policy.overrideSerializerOrNull(tagParent, tagParent)
                // The format cache returns a stored descriptor for this key, or builds and stores
                // one, so repeated calls share the constructed descriptor.
                var resultDescriptor = codecConfig.config.formatCache.lookupDescriptorOrStore(serializer, tagParent, tagParent, false) {
                    XmlDescriptor(serializer, codecConfig, tagParent, tagParent, false)
                }
                
                val untypedName = declaredNameInfo.annotatedName
                if (untypedName != null) {
                    val tagName = resultDescriptor.tagName
                    // isEquivalent ignores prefixes, so the separate prefix check makes a
                    // prefix-only difference also trigger the rename. For example, an annotated
                    // p:item against a cached q:item is replaced.
                    if (!untypedName.isEquivalent(tagName) || untypedName.prefix != tagName.prefix) {
                        resultDescriptor = resultDescriptor.copy { untypedName }
                    }
                }
                
                resultDescriptor
            }
        }
    }
}
