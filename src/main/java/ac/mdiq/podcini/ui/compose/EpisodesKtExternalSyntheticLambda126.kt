/*
 * One-argument setter chosen by id. Id 0 stores a String in a text state. Any other id records a
 * Long as the transition state's last frame time.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda126(private val target: Any, private val id: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                // A value that is not a String throws here.
                val text = value as String
                state.value = text
            }
            else -> {
                (target as SeekableTransitionState<*>).lastFrameTimeNanos = value as Long
            }
        }
    }
}
