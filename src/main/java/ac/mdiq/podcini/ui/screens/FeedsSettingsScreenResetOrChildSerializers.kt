/*
 * Kind 0 clears a captured boolean state and returns Unit. Any other kind returns the child
 * serializers of a plugin-generated descriptor's generated serializer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrChildSerializers(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                // When generatedSerializer is null, the shared EMPTY_SERIALIZER_ARRAY is returned,
                // so this branch never yields null.
                descriptor.generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
            }
        }
    }
}
