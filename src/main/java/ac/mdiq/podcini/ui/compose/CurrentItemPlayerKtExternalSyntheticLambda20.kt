/*
 * Slot content that draws the transport indicator at 28 dp and reads the transport and highlight
 * state during composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CurrentItemPlayerKtExternalSyntheticLambda20(val isPlaying: Boolean,
 val transportState: State<Boolean>, val highlightState: State<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If Compose says this call can be skipped, skipToGroupEnd keeps the last output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Reading the State values here subscribes this slot, so a change in either one
            // redraws only this slot.
            val transportActive = transportState.value
            val highlighted = highlightState.value
            val modifier = Modifier.size(28.dp)
            TransportIndicator(isPlaying, transportActive, highlighted, modifier, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
