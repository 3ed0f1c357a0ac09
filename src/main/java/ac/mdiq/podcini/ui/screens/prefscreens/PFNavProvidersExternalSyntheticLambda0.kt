/*
 * When invoked, returns one of two serialization objects chosen by classId. Id 0 builds the
 * ObjectSerializer for the PFNavProviders singleton. Every other id builds a class descriptor
 * named "kotlinx.datetime.MonthBased" with one required Int element, "months". The name is checked
 * for blankness, the element is registered on a ClassSerialDescriptorBuilder, and the builder is
 * wrapped in a SerialDescriptorImpl of kind CLASS.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlin.text.isBlank
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavProvidersExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pfNavProviders = PFNavProviders
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Providers", pfNavProviders,
                            annotations
                        )
                    objectSerializer
                }
            else -> {
                    // The descriptor declares no type parameters, so it is given this empty list.
                    val arrayList = arrayOf<SerialDescriptor?>()
                    // The class serial name is validated and used to create the builder before
                    // this same variable is overwritten with the element name.
                    var payloadSerialName: String = "kotlinx.datetime.MonthBased"

                    val rootDescriptor: SerialDescriptorImpl?
                    if (payloadSerialName.isBlank()) {
                        throw IllegalArgumentException("Blank serial names are prohibited")
                    } else {
                        val builder = ClassSerialDescriptorBuilder(payloadSerialName)
                        payloadSerialName = "months"
                        val serializer = IntSerializer
                        // Registers "months" as element 0, backed by IntSerializer's descriptor
                        // and marked not optional by false.
                        builder.element(payloadSerialName, IntSerializer.descriptor, false)
                        val unit = Unit
                        // The element count is taken from builder.elementNames.size, which is 1
                        // here. The descriptor therefore reports exactly the elements the builder
                        // holds.
                        rootDescriptor = SerialDescriptorImpl(
                            "kotlinx.datetime.MonthBased",
                            StructureKind.CLASS,
                            builder.elementNames.size,
                            arrayList.toList(),
                            builder
                        )
                    }
                    rootDescriptor
                }
        }
    }
}
