/*
 * Resets an episode-state holder, empties a list holder, or hashes a serial descriptor, depending
 * on classId; the first two return Unit, the last an Int.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/**
 * [classId] 0 resets the episode state held in [target], 1 clears the list held in
 * [target]; any other id returns the hash of the [PluginGeneratedSerialDescriptor] in [target].
 */
class EpisodeScreenResetOrHash(private val target: Any, private val classId: Byte) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<EpisodeState>).value = EpisodeState.UNSPECIFIED
                Unit
            }
            // A fresh emptyList replaces the held list rather than clearing it in place, so anyone
            // holding the old list keeps its items.
            1 -> {
                (target as MutableState<List<Any>>).value = emptyList()
                Unit
            }
            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                // The hash covers the descriptor together with its typeParameterDescriptors and
                // comes back boxed as Any.
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
