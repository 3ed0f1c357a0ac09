/*
 * Turns a captured object into a no-argument callback: id 0 clears a Boolean state, any other id
 * reads a node's font resolution state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.HeightInLinesNode
import androidx.compose.runtime.MutableState

class `ArchivePlayerKt$$ExternalSyntheticLambda12`(obj: Any?, b: Byte) : () -> Any {
    @JvmField val `$r8$classId`: Byte = b
    @JvmField val `f$0`: Any? = obj

    // One class serves several lambdas; the class id selects which body runs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (`$r8$classId`.toInt()) {
            0 -> {
                (`f$0` as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // A `f$0` that does not match the id fails this cast with a ClassCastException.
                val heightInLinesNode = `f$0` as HeightInLinesNode
                val resolveAsTypefaceNonReactive = heightInLinesNode.fontResolutionState
                    ?: throw IllegalStateException("Font resolution state is not set.")
                // The value is discarded; the read happens only for its effect.
                resolveAsTypefaceNonReactive.value
                return Unit
            }
        }
    }
}
