/*
 * Holds two captured values and dispatches on classId. Id 0 closes one Boolean state and then
 * opens the other. Any other id builds an enum descriptor from a captured EnumSerializer and
 * serial name.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class ArchiveUiStateFunction0(val first: Any, val second: Any, val classId: Byte) : Function0<Any> {

    override operator fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val serializer = first as EnumSerializer<*>
                val name = second as String
                val values = serializer.values
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(name, values.size)
                // Elements are added in the order of serializer.values, so element index i names
                // values[i], and none is marked optional.
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }
        }
    }
}
