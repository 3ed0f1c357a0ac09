/*
 * Wraps one captured target as a no-argument callback that either flips a boolean MutableState or
 * forwards to another callback, and always returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// kind 0 toggles a boolean state, any other kind runs the wrapped callback
class MediaTagsKtExternalSyntheticLambda112(private val target: Any, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                // Any kind other than 0 treats the target as a callback and discards its result.
                val callback = target as () -> Any?
                callback()
                return Unit
            }
        }
    }
}
