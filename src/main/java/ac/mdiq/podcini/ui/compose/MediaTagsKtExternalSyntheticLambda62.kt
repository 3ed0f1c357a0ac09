/*
 * Returns Unit after a state write, or an Int hash of a generated serial descriptor, depending on
 * kind.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/**
 * Shared body of several lambdas, chosen by [kind]:
 * 0 and 1 set a boolean state to false or true, any other value hashes a serial descriptor.
 */
class MediaTagsKtExternalSyntheticLambda62(val target: Any?, val kind: Byte) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind.toInt()) {
            // Kinds 0 and 1 expect target to be a state and throw if it is anything else.
            0 -> {
                (target as MutableState<Any?>).value = false
                Unit
            }
            1 -> {
                (target as MutableState<Any?>).value = true
                Unit
            }
            else -> {
                // The hash is computed over the descriptor together with its type parameter
                // descriptors.
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
