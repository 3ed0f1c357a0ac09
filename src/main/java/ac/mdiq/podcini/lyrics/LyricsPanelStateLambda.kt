/*
 * Writes a fixed value into a Boolean state: kinds 0 and 1 both set it to false, and every other
 * kind sets it to true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelStateLambda(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> state.value = false
            1 -> state.value = false
            else -> state.value = true
        }
    }
}
