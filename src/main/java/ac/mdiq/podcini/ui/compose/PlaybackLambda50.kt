/*
 * Composable content that renders SpeedSetter with the fixed speed, slider value and change
 * callback it was built with.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class PlaybackLambda50(private val speed: Float, private val sliderValue: Float, private  val onSpeedChange: (Float) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpeedSetter(speed, sliderValue, onSpeedChange)
    }
}
