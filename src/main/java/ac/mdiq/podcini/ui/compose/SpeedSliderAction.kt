/*
 * Handles a slider drag by storing the raw slider position, converting it with slider2Speed
 * against maxSpeed into speedState, and reporting that converted speed to onSpeedChange.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

class SpeedSliderAction(
    private val maxSpeed: Float,
    private val onSpeedChange: (speed: Float) -> Unit,
    private val sliderState: MutableFloatState,
    private val speedState: MutableFloatState
) : (Float) -> Unit {
    override fun invoke(newSliderValue: Float) {
        sliderState.floatValue = newSliderValue
        speedState.floatValue = slider2Speed(sliderState.floatValue, maxSpeed)
        onSpeedChange(speedState.floatValue)
    }
}
