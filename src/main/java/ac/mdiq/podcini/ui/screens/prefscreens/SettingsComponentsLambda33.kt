/*
 * Runs one of two bodies chosen by classId. Case 0 is a save action: it passes the trimmed text to
 * onSave and then sets dialogOpen to false, so the dialog closes only after the callback returns,
 * and stays open if onSave throws. Any other classId builds an xmlutil child descriptor for a root
 * descriptor's tag parent. It takes that descriptor from the format cache, and renames it when an
 * annotated name is given.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import nl.adaptivity.xmlutil.QNameKt
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`

// Shared implementation of several lambdas, selected by classId.
class SettingsComponentsLambda33(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val classId: Byte
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val onSave = first as Function1<String, Unit>
                val textState = second as MutableState<String>
                val dialogOpen = third as MutableState<Boolean>
                // trim drops leading and trailing whitespace, so "  a b " is saved as "a b".
                onSave.invoke(textState.value.trim())
                dialogOpen.value = false
                return Unit
            }
            else -> {
                val config = first as XML.XmlCodecConfig
                val descriptor: XmlDescriptor = second as XmlRootDescriptor
                val info = third as XmlSerializationPolicy.DeclaredNameInfo
                val tagParent = descriptor.tagParent
                // The policy may substitute a serializer for the tag parent. The result, possibly
                // null, goes both to the cache lookup and to the factory lambda used on a miss.
                val serializer = config.config.policy.overrideSerializerOrNull(tagParent, tagParent)
                // lookupDescriptorOrStore returns the descriptor already cached for these
                // arguments, or runs the supplied lambda to build one and stores it.
                var childDescriptor = config.config.formatCache
                    .lookupDescriptorOrStore(serializer, tagParent, tagParent, false,
                        `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(serializer, tagParent, tagParent, config, false))
                // With no annotated name, the descriptor from the cache is returned unchanged.
                val annotatedName = info.annotatedName
                if (annotatedName != null) {
                    val tagName = childDescriptor.tagName
                    // Use the annotated name when it differs from the child's tag name or prefix
                    if (!QNameKt.isEquivalent(annotatedName, tagName) || annotatedName.prefix != tagName.prefix) {
                        childDescriptor = childDescriptor.`copy$io_github_pdvrieze_xmlutil_serialization`(
                            `AbstractMap$$ExternalSyntheticLambda0`(annotatedName, 2.toByte()))
                    }
                }
                return childDescriptor
            }
        }
    }
}
