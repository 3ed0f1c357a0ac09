/*
 * A Function0 that clears a captured Boolean state for id 0. For any other id it builds the
 * descriptor of an open polymorphic serializer from a captured PolymorphicSerializer. The
 * descriptor has a string type element and a contextual value element named after the base class.
 * It is wrapped in a ContextDescriptor tied to that base class.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class ArchiveUiPolymorphicFunction(val captured: Any, val classId: Byte) : Function0<Any> {

    override operator fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val serializer = captured as PolymorphicSerializer<*>
                // The outer name is fixed and only the inner name varies. A base class named Item
                // gives kotlinx.serialization.Polymorphic<Item>, and a null simpleName gives
                // Polymorphic<null>.
                val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                    element("type", String.serializer().descriptor)
                    element(
                        "value",
                        buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                    )
                }
                val baseClass = serializer.baseClass
                // Pairs the descriptor with the serializer's base class, so that class can be
                // recovered from the descriptor.
                return ContextDescriptor(descriptor, baseClass)
            }
        }
    }
}
