/*
 * Wraps one captured object as a no-argument callback that either switches a Boolean state off or
 * reads a node's font resolution state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.HeightInLinesNode
import androidx.compose.runtime.MutableState

class `ArchivePlayerKt$$ExternalSyntheticLambda11`(obj: Any?, b: Byte) : () -> Any {
    /**
     * Any id other than 0 runs the font branch, so the creator must pair it with the right `f$0`
     * type.
     */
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
                val heightInLinesNode = `f$0` as HeightInLinesNode
                val resolveAsTypefaceNonReactive = heightInLinesNode.fontResolutionState
                    ?: throw IllegalStateException("Font resolution state is not set.")
                // Value discarded; only the read matters.
                resolveAsTypefaceNonReactive.value
                return Unit
            }
        }
    }
}
