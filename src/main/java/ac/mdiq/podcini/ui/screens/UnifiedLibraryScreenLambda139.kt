/*
 * Runs one of two bodies picked by `kind`: 0 increments a shared int state and then invokes a
 * callback, returning Unit; any other value returns the XmlConfig policy's initial child reorder
 * map for the descriptor's serial descriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

// Two lambda bodies share this class; `kind` selects which one runs.
class UnifiedLibraryScreenLambda139(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Bump the counter, then run the callback.
                val function = first as () -> Any?
                val state = second as MutableIntState
                state.intValue = state.intValue + 1
                function.invoke()
                return Unit
            }
            else -> {
                // Every nonzero kind lands here, so these casts fail if the fields hold the values
                // meant for kind 0.
                val config = first as XmlConfig
                val descriptor = second as XmlTypeDescriptor
                return config.policy.initialChildReorderMap(descriptor.serialDescriptor)
            }
        }
    }
}
