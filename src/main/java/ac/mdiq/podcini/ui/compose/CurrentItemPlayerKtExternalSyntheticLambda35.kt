/*
 * Indicator slot at 24 dp whose playing, transport and highlight values are plain captured
 * Booleans, so they stay fixed until a new instance is made.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CurrentItemPlayerKtExternalSyntheticLambda35(val isPlaying: Boolean, val transportActive: Boolean, val highlighted: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skippable calls jump to the group end and keep the last drawing.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier.size(24.dp)
            TransportIndicator(isPlaying, transportActive, highlighted, modifier, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
