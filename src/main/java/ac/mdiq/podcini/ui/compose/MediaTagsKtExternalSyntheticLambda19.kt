/*
 * Runs one of two one-argument actions. Id 0 stores the given boolean in a captured Compose state.
 * Any other id fills a class descriptor builder for a sealed class serializer with a type element
 * and a contextual value element, then copies the serializer's annotations. Both return Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda2`
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Several lambda bodies share this class; classId selects the one that runs.
class MediaTagsKtExternalSyntheticLambda19(val first: Any?, val classId: Byte) : Function1<Any?, Any?> {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> (first as MutableState<Boolean>).value = p1 as Boolean
            else -> {
                val serializer = first as SealedClassSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // The descriptor gets exactly two elements, the string type name first and the
                // value second. This matches how kotlinx.serialization writes polymorphic values
                // as a type and its content.
                builder.element("type", StringSerializer.descriptor)
                // The name comes from the base class's simple name, so a base class Shape gives
                // kotlinx.serialization.Sealed<Shape>. A null simple name becomes the text null.
                // The nested elements come from the serializer's own builder action.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        builderAction = `SealedClassSerializer$$ExternalSyntheticLambda2`(serializer)
                            as ClassSerialDescriptorBuilder.() -> Unit,
                    ),
                )
                builder.annotations = serializer._annotations
            }
        }
        return Unit
    }
}
