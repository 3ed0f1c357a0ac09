/*
 * Holds the arguments of a CurrentItemPlayer call and replays them into CurrentItemPlayer whenever
 * it is run with a Composer. The changed and defaults values are stored in narrower types.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda11(private val value: Int, private val size: CurrentItemPlayerSize, private val content: (Composer, Int) -> Unit, private val flag: Boolean, private val action: () -> Unit, changed: Int, defaults: Int) : (Composer, Int) -> Unit {
    private val changed: Short = changed.toShort()
    /**
     * As a Byte only the low 8 bits are kept: 257 becomes 1. Values from 128 to 255 come back
     * negative through toInt.
     */
    private val defaults: Byte = defaults.toByte()

    // Recomposes the player, forcing the lowest changed bit on.
    override fun invoke(composer: Composer, changedFlags: Int) {
        CurrentItemPlayer(value, size, content, flag, action, composer, updateChangedFlags(changed.toInt() or 1), defaults.toInt())
    }
}
