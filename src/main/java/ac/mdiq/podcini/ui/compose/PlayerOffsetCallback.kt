/*
 * Adds vertical drag deltas into a shared state and forwards the running total to a listener; only
 * downward totals reach it, since upward ones are clamped to zero.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

internal class PlayerOffsetCallback(
    private val suppressCallback: Boolean,
    private val onOffsetChanged: (Float) -> Unit,
    private val offsetState: MutableFloatState,
)  : (Float) -> Unit {
    override fun invoke(dragDelta: Float) {
        offsetState.floatValue += dragDelta
        // Report the accumulated offset, clamped at zero, unless callbacks are suppressed.
        if (!suppressCallback) onOffsetChanged(offsetState.floatValue.coerceAtLeast(0f))
    }
}
