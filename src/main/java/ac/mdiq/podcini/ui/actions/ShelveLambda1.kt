/*
 * Re-invokes Shelve.ActionOptions with the captured flags when Compose restarts that group.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ShelveLambda1(
    private val shelve: Shelve,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    private val flags: Byte = changedFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 marks the call as forced, so ActionOptions does not skip.
        val `$force` = updateChangedFlags(flags.toInt() or 1)

        shelve.ActionOptions(`$force`, composer)
    }
}
