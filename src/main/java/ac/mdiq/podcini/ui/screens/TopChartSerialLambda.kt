// The serializer internals built here are not public API of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Lazily creates serialization objects: [classId] 0 yields the serializer of [TopChart],
 * any other value the class descriptor of `kotlinx.datetime.DayBased`.
 */
class TopChartSerialLambda(private val classId: Byte) : Function0<Any> {
    /**
     * Builds a new object on each call and returns it as Any, so the caller must cast it to the
     * type its classId implies.
     */
    override fun invoke(): Any {
        // The Byte widens to Int unchanged, so only 0 selects the first branch; every other value,
        // negative ones included, builds the descriptor.
        when (this.classId.toInt()) {
            0 -> {
                // TopChart is passed as the singleton instance the serializer writes and reads,
                // with no class annotations.
                return ObjectSerializer("ac.mdiq.podcini.ui.screens.TopChart", TopChart, emptyArray<Annotation>())
            }
            else -> {
                // Empty, so the descriptor declares no type parameters.
                val typeParameters = arrayOf<SerialDescriptor>()
                val serialDescriptor: SerialDescriptorImpl
                if (!("kotlinx.datetime.DayBased").isBlank()) {
                    val builder = ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased")
                    // Declares one required Int element, so builder.elementNames.size below is 1.
                    builder.element("days", IntSerializer.descriptor, isOptional = false)
                    serialDescriptor = SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKind.CLASS,
                        builder.elementNames.size, typeParameters.toList(), builder)
                } else {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                // Unlike branch 0, this returns a descriptor, not a serializer.
                return serialDescriptor
            }
        }
    }
}
