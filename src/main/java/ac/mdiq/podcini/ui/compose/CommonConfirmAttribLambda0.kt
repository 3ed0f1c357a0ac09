/*
 * Callback that, for classId 0, does nothing and returns Unit. For other values it builds a serial
 * descriptor for a class named kotlinx.datetime.TimeBased with one Long element, "nanoseconds",
 * and no type parameters. Each call builds a new descriptor.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.LongSerializer

internal class CommonConfirmAttribLambda0: Function0<Any?> {
        private val classId: Byte

        constructor(byte: Byte) {
                this.classId = byte
        }

        override fun invoke(): Any? {
                when(this.classId) {
                        0.toByte() -> return Unit
                        else -> {
                                // The empty array holds the type-parameter descriptors, none here.
                                val arr = arrayOf<SerialDescriptor>()
                                val clazz = "kotlinx.datetime.TimeBased"
                                if (!clazz.isBlank()) {
                                        val builder = ClassSerialDescriptorBuilder(clazz)
                                        // The element is added as required (not optional) and
                                        // carries no annotations.
                                        builder.element("nanoseconds", LongSerializer.descriptor, emptyList(), false)
                                        // The element count is taken from the builder, so it is 1
                                        // here, matching the single element added above.
                                        return SerialDescriptorImpl(clazz, StructureKind.CLASS, builder.elementNames.size, arr.toList(), builder)
                                } else {
                                        val message = "Blank serial names are prohibited"
                                        throw IllegalArgumentException(message)
                                }
                        }
                }
        }
}
