/*
 * Keeps the arguments of one CurrentItemPlayer call, including its changed and defaults values.
 * Running it with a Composer calls CurrentItemPlayer again with those stored values.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda10(private val value: Int, private val size: CurrentItemPlayerSize, private val content: (Composer, Int) -> Unit, private val flag: Boolean, private val action: () -> Unit, changed: Int, defaults: Int) : (Composer, Int) -> Unit {
    /**
     * Stored as a Short, so only the low 16 bits are kept: 0x10003 becomes 3. Reading it back with
     * toInt copies the sign bit, so 0x8000 comes back as -32768.
     */
    private val changed: Short = changed.toShort()
    private val defaults: Byte = defaults.toByte()

    // Recomposes the player, forcing the lowest changed bit on.
    override fun invoke(composer: Composer, changedFlags: Int) {
        CurrentItemPlayer(value, size, content, flag, action, composer, updateChangedFlags(changed.toInt() or 1), defaults.toInt())
    }
}
