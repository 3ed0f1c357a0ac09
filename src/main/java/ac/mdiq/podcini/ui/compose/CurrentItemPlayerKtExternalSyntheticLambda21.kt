/*
 * Same indicator slot as the 28 dp variant, but drawn at 32 dp; both State values are read during
 * composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CurrentItemPlayerKtExternalSyntheticLambda21(val isPlaying: Boolean,
 val transportState: State<Boolean>, val highlightState: State<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped calls jump to the group end, so the previous indicator stays as drawn.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Reading state here rather than at construction lets a change recompose this slot
            // alone.
            val transportActive = transportState.value
            val highlighted = highlightState.value
            val modifier = Modifier.size(32.dp)
            TransportIndicator(isPlaying, transportActive, highlighted, modifier, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
