/*
 * Serves as recompose content: each call redraws TransportIndicator with the three stored flags
 * and modifier, using the composer it is given.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Plain (non-composable) recompose content that calls TransportIndicator. */
class TransportIndicatorContent(
    private val first: Boolean, private val second: Boolean, private val third: Boolean,
    private val modifier: Modifier, changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is ignored too, and updateChangedFlags adjusts the constant
     * before TransportIndicator receives it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Fixed changed flags; the constructor's value is not used
        TransportIndicator(first, second, third, modifier, composer, updateChangedFlags(3073))
    }
}
