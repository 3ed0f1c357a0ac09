/*
 * Runs one of two actions over two captured values. Id 0 calls a callback only while a boolean
 * state is false. Any other id builds the serial descriptor for an enum serializer under the given
 * name.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Several lambda bodies share this class; classId selects the one that runs.
class MediaTagsKtExternalSyntheticLambda28(val first: Any?, val second: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val function = first as () -> Unit
                // When the state is true, the callback is skipped and nothing else happens. The
                // branch returns Unit either way.
                if (!(second as MutableState<Boolean>).value) {
                    function()
                }
                return Unit
            }
            else -> {
                val serializer = first as EnumSerializer<*>
                val name = second as String
                val values = serializer.values
                // The size is the enum's constant count. Elements are added in the order of
                // values, so for constants A and B, index 0 names A and index 1 names B. Passing
                // false marks no element as optional.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(name, values.size)
                for (e in values) {
                    descriptor.addElement(e.name, false)
                }
                return descriptor
            }
        }
    }
}
