/*
 * Lowers the speed slider by one 0.05 step. It first snaps the current value to the nearest
 * multiple of 0.05 and never goes below 0.10.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

class SpeedDecrementAction(
    private val maxSpeed: Float,
    private val onSpeedChange: (speed: Float) -> Unit,
    private val sliderState: MutableFloatState,
    private val speedState: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        val sliderValue = kotlin.math.round(sliderState.floatValue / 0.05f) * 0.05f
        val newSliderValue = sliderValue - 0.05f
        // For example, 1.23 snaps to 1.25 and becomes 1.20. A value of 0.12 snaps to 0.10, and the
        // resulting 0.05 is rejected.
        if (newSliderValue >= 0.10f) {
            sliderState.floatValue = newSliderValue
            speedState.floatValue = speed2Slider(sliderState.floatValue, maxSpeed)
            onSpeedChange(sliderState.floatValue)
        }
    }
}
