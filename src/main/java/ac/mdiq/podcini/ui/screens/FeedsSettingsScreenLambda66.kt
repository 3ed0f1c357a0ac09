/*
 * With classId 0 it sets a Boolean state flag to false. Any other id returns the child serializers
 * of the generated serializer behind a plugin-generated serial descriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class FeedsSettingsScreenLambda66(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val generatedSerializer = (target as PluginGeneratedSerialDescriptor).generatedSerializer
                // A descriptor without a generated serializer yields EMPTY_SERIALIZER_ARRAY
                // instead of null, so callers always get an array back.
                return if (generatedSerializer != null) generatedSerializer.childSerializers()
                else EMPTY_SERIALIZER_ARRAY
            }
        }
    }
}
