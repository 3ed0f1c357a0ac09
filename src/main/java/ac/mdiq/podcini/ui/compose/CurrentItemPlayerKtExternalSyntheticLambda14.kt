/*
 * Stores the values for a CurrentItemPlayer call and, when run, hands them back to
 * CurrentItemPlayer with the current Composer, so the player is drawn again with its first
 * arguments.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda14(private val value: Int, private val size: CurrentItemPlayerSize, private val content: (Composer, Int) -> Unit, private val flag: Boolean, private val action: () -> Unit, changed: Int, defaults: Int) : (Composer, Int) -> Unit {
    private val changed: Short = changed.toShort()
    private val defaults: Byte = defaults.toByte()

    // Recomposes the player, forcing the lowest changed bit on.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // OR with 1 sets the low bit and leaves the rest alone: a stored 6 gives 7, and 7 stays 7.
        // Defaults pass through unchanged.
        CurrentItemPlayer(value, size, content, flag, action, composer, updateChangedFlags(changed.toInt() or 1), defaults.toInt())
    }
}
