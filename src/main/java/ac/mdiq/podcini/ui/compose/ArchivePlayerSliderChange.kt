/*
 * Slider change handler that, on every change, raises the boolean flag and stores the latest
 * slider value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class ArchivePlayerSliderChange(private val state: MutableState<Boolean>,
                                         private val floatState: MutableFloatState) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // The flag is set before the value, and both are written within the same callback.
        state.value = true
        floatState.floatValue = value
    }
}
