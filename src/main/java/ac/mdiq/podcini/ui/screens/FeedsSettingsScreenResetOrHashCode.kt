/*
 * Kind 0 resets a captured boolean state to false and returns Unit. Any other kind computes a hash
 * code for a plugin-generated descriptor from its type parameter descriptors.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrHashCode(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val titleState = target as MutableState<Boolean>
                titleState.value = false
                Unit
            }
            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                // The Int result comes back boxed through the Any? return type.
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
