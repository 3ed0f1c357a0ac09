/*
 * A one-argument callback with two jobs picked by classId. Branch 0 starts a save of the current
 * media tag, if one exists, in the captured scope, passing the UI callback and the progress flag.
 * Other values write an OPML object as XML. They set indentation, optionally emit a declaration,
 * resolve the root name from the serializer and the policy, encode the value, then flush.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import coil3.decode.`DecodeUtils$$ExternalSyntheticBUOutline0`
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.capturedKClass
import nl.adaptivity.xmlutil.XmlSerialDescriptor
import nl.adaptivity.xmlutil.XmlWriter
import nl.adaptivity.xmlutil.core.XmlVersion
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlEncoderBase
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.impl.maybeSerialName
import nl.adaptivity.xmlutil.serialization.structure.DEFAULT_NAMESPACE
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor

@OptIn(ExperimentalSerializationApi::class)
class MediaTagsKtExternalSyntheticLambda99(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val classId: Byte
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (this.classId.toInt()) {
            0 -> {
                val mediaTagState = this.first as State<MediaTagState?>
                val scope = this.second as CoroutineScope
                val setUi = this.third as () -> Unit
                val inProgress = this.fourth as MutableState<Boolean>
                val state = mediaTagState.value
                // A null state means no tag is loaded, so nothing is launched and inProgress is
                // left as it was.
                if (state != null) `FileTagSaveControls$action`(scope, setUi, inProgress, `MediaTagsKt$FileTagSaveControls$mediaStore$1$1$1$1`(state, null))
                return Unit
            }
            else -> {
                val strategy = this.first as SerializationStrategy<Any?>
                val xml = this.second as XML
                val writer = this.third as XmlWriter
                val opml = this.fourth as OpmlTransporter.Opml
                val codecConfig = p0 as XML.XmlCodecConfig
                // The serializers module comes from the XML instance, while indentation, version
                // and naming policy come from the passed codec config.
                val serializersModule = xml.serializersModule
                val config = codecConfig.config
                val indentString = config.indentString
                val xmlVersion = config.xmlVersion
                writer.indentString = indentString
                // A declaration is written only at depth 0, before any element is open, so a
                // writer already inside a document gets no second prolog.
                if (writer.depth == 0) {
                    // The XML declaration depends on the configured declaration mode.
                    when (config.xmlDeclMode.ordinal) {
                        // Ordinals 0 and 3 write nothing, and 1 always writes the version. Ordinal
                        // 2 writes it only for versions other than 1.0, and 4 writes it with a
                        // null second argument. Any other ordinal returns without encoding
                        // anything.
                        0, 3 -> {}
                        1 -> writer.startDocument(xmlVersion.versionString)
                        2 -> if (xmlVersion != XmlVersion.XML10) writer.startDocument(xmlVersion.versionString)
                        4 -> writer.startDocument(xmlVersion.versionString, null)
                        else -> {
                            `DecodeUtils$$ExternalSyntheticBUOutline0`.m()
                            return Unit
                        }
                    }
                }
                val descriptor = strategy.descriptor
                // The root name prefers the serial name attached to the captured KClass and falls
                // back to the descriptor's serialName.
                val maybeSerialName = descriptor.capturedKClass?.maybeSerialName ?: descriptor.serialName
                val declaredNameInfo = XmlSerializationPolicy.DeclaredNameInfo(
                    maybeSerialName,
                    (descriptor as? XmlSerialDescriptor)?.serialQName,
                    false
                )
                val name = config.policy.serialTypeNameToQName(declaredNameInfo, DEFAULT_NAMESPACE)
                val rootNameInfo = XML.rootNameInfo(codecConfig, strategy.descriptor, null, name)
                // Element 0 of the root descriptor describes the value itself, and that descriptor
                // drives the encoder.
                val elementDescriptor = XmlRootDescriptor(codecConfig, strategy.descriptor, rootNameInfo)
                    .getElementDescriptor(0)
                val encoderBase = XmlEncoderBase(serializersModule, config, writer)
                encoderBase.XmlEncoder(elementDescriptor, -1, null).encodeSerializableValue(strategy, opml)
                // Flushing pushes buffered output once the whole document has been encoded.
                writer.flush()
                return Unit
            }
        }
    }
}
