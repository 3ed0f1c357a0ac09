/*
 * Kinds 0 and 1 both set a captured boolean state to true and return Unit. Any other kind builds a
 * compacted descriptor array for a plugin-generated descriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray
import java.util.ArrayList

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenSetTrueOrCompact(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val keyNames = target as MutableState<Boolean>
                keyNames.value = true
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                // With a generated serializer present, its type parameter descriptors are compacted;
                // without one, null is compacted.
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }.compactArray()
            }
        }
    }
}
