/*
 * Runs one of three actions picked by classId: 0 and 1 both set a Boolean state to false, and any
 * other value returns hashCodeImpl of a PluginGeneratedSerialDescriptor and its type parameter
 * descriptors.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/**
 * target must have the type that its classId branch casts to, or the call fails with
 * ClassCastException.
 */
class MediaTagsKtExternalSyntheticLambda14(
    val target: Any,
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                return hashCodeImpl(
                    descriptor,
                    descriptor.typeParameterDescriptors
                )
            }
        }
    }
}
