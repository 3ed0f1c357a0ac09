/*
 * Callback that writes every float it receives straight into the given float state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

internal class FloatStateSetter(private val state: MutableFloatState) : (Float) -> Unit {
    override fun invoke(v: Float) {
        state.floatValue = v
    }
}
