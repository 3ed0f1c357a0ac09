/*
 * Keeps four arguments for a TransportIndicator call and, when run with a Composer, draws
 * TransportIndicator again with those same values.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda1(private val firstFlag: Boolean, private val secondFlag: Boolean, private val thirdFlag: Boolean, private val modifier: Modifier, changed: Int) : (Composer, Int) -> Unit {
    // Recomposes the indicator with a fixed set of changed flags; the passed flags are ignored.
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from a fixed constant, so every call sends the same value whatever the
        // caller passes.
        TransportIndicator(firstFlag, secondFlag, thirdFlag, modifier, composer, updateChangedFlags(3073))
    }
}
