/*
 * With classId 0 it sets a Boolean state to false. Any other id computes the descriptor's hash
 * code with hashCodeImpl.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

internal class FeedsSettingsScreenLambda68(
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
                val descriptor = target as PluginGeneratedSerialDescriptor
                // The descriptor is both the receiver and the source of the parameter array, so
                // the hash reflects its own type parameter descriptors.
                return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
