/*
 * A no-argument callable with two branches picked by classId. Branch 0 passes a captured list and
 * true to a two-argument callback. Other values build the serial descriptor for a sealed-class
 * serializer, using first as the serial name and second as the serializer. The serializer's own
 * builder lambda then fills in the descriptor's elements.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda1`
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class MediaTagsKtExternalSyntheticLambda24(
    val first: Any?,
    val second: Any?,
    val classId: Byte
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val callback = this.first as Function2<Any?, Any?, Any?>
                // The flag argument is always true here, and second must be a List or the cast
                // throws.
                callback.invoke(this.second as List<*>, true)
                return Unit
            }
            else -> {
                val serializer = this.second as SealedClassSerializer<*>
                // The descriptor gets SEALED polymorphic kind and an empty type-parameter array,
                // and the builder runs on a ClassSerialDescriptorBuilder.
                return buildSerialDescriptor(
                    this.first as String,
                    PolymorphicKind.SEALED,
                    *arrayOf<SerialDescriptor>(),
                    builder = `SealedClassSerializer$$ExternalSyntheticLambda1`(serializer, 0.toByte())
                        as ClassSerialDescriptorBuilder.() -> Unit
                )
            }
        }
    }
}
