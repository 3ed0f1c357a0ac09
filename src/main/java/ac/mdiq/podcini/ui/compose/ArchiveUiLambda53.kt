/*
 * Chooses by classId between clearing one boolean state while setting another and building a
 * serial descriptor for a sealed-class serializer. The first branch returns Unit and the other
 * returns the built SerialDescriptor.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Shared body of several small lambdas; classId selects which one runs
@OptIn(InternalSerializationApi::class)
class ArchiveUiLambda53(val first: Any?, val second: Any?, val classId: Byte) : () -> Any {

    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // Every classId other than 0 takes this branch, so first must be the serial name
                // and second the sealed serializer.
                val serialName = first as String
                val serializer = second as SealedClassSerializer<*>
                // The descriptor has two elements: a String "type" discriminator and a contextual
                // "value" whose name embeds the base class's simple name, so a base class Shape
                // yields kotlinx.serialization.Sealed<Shape>.
                return buildSerialDescriptor(serialName, PolymorphicKind.SEALED) {
                    element("type", String.serializer().descriptor)
                    element(
                        "value",
                        buildSerialDescriptor(
                            "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                            SerialKind.CONTEXTUAL
                        )
                    )
                }
            }
        }
    }
}
