/*
 * Sets a boolean state: kind 0 sets it to true and every other kind sets it to false, so it never
 * toggles.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelSetFlagLambda(
    private val kind: Byte,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> state.value = true
            else -> state.value = false
        }
    }
}
