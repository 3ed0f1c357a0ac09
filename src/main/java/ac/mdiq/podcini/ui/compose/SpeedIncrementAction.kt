/*
 * Raises the speed slider by one 0.05 step after snapping the current value to the nearest
 * multiple of 0.05, and never goes past maxSpeed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

class SpeedIncrementAction(
    private val maxSpeed: Float,
    private val onSpeedChange: (speed: Float) -> Unit,
    private val sliderState: MutableFloatState,
    private val speedState: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        val sliderValue = kotlin.math.round(sliderState.floatValue / 0.05f) * 0.05f
        val newSliderValue = sliderValue + 0.05f
        // For example, 1.23 snaps to 1.25 and becomes 1.30. If that is above maxSpeed, nothing
        // changes and onSpeedChange is not called.
        if (newSliderValue <= maxSpeed) {
            sliderState.floatValue = newSliderValue
            speedState.floatValue = speed2Slider(sliderState.floatValue, maxSpeed)
            onSpeedChange(sliderState.floatValue)
        }
    }
}
