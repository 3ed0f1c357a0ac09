/*
 * When invoked, returns one of two serialization objects chosen by classId. Id 0 builds the
 * ObjectSerializer for the PFNavPortal singleton. Every other id builds a class descriptor named
 * "kotlinx.datetime.DayBased" that has one required Int element, "days". It first checks the name,
 * then registers the element on a ClassSerialDescriptorBuilder, then wraps the builder in a
 * SerialDescriptorImpl.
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
class PFNavPortalExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pFNavPortal = PFNavPortal
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Portal", pFNavPortal, annotations
                        )
                    objectSerializer
                }
            else -> {
                    // This empty array becomes the descriptor's list of type parameters.
                    val arrayList = arrayOf<SerialDescriptor?>()
                    // This variable holds the class serial name first and is then reused as the
                    // element name. The builder must therefore be created before the reassignment
                    // below.
                    var payloadSerialName: String = "kotlinx.datetime.DayBased"

                    val rootDescriptor: SerialDescriptorImpl?
                    if (payloadSerialName.isBlank()) {
                        throw IllegalArgumentException("Blank serial names are prohibited")
                    } else {
                        val builder = ClassSerialDescriptorBuilder(payloadSerialName)
                        payloadSerialName = "days"
                        val serializer = IntSerializer
                        // Adds "days" as element 0 with the Int descriptor; passing false marks it
                        // as not optional.
                        builder.element(payloadSerialName, IntSerializer.descriptor, false)
                        val unit = Unit
                        // The element count is read from the builder, which gives 1 after the
                        // single "days" element, so it always matches the elements added above.
                        rootDescriptor = SerialDescriptorImpl(
                            "kotlinx.datetime.DayBased",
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
