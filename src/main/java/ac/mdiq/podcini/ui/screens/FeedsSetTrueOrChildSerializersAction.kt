/*
 * Tag 0 sets a Boolean MutableState to true. Other tags return the child serializers of a
 * PluginGeneratedSerialDescriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class FeedsSetTrueOrChildSerializersAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                // When the descriptor has no generated serializer, the shared empty serializer
                // array is returned rather than null.
                return descriptor.generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
            }
        }
        return Unit
    }
}
