/*
 * CoordinatesAndSerializerAction is a function object chosen by kind. Kind 0 clears a boolean
 * state, and kind 1 returns the LayoutCoordinates held in a state. Any other kind builds a compact
 * descriptor array for a plugin-generated descriptor. Each branch casts target to the type its
 * kind expects.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

// Dispatches on kind to one of several unrelated actions.
internal class CoordinatesAndSerializerAction(private val target: Any, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val stateObj = target as MutableState<Boolean>
                stateObj.value = false
                Unit
            }

            1 -> {
                val stateObj = target as MutableState<LayoutCoordinates?>
                // Throws IllegalStateException with this message while the state still holds null.
                checkNotNull(stateObj.value) { "Required value was null." }
            }

            else -> {
                val descObj = target as PluginGeneratedSerialDescriptor
                val tmpSet = descObj.generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }
                tmpSet.compactArray()
            }
        }
    }
}
