/*
 * Re-invokes ArchiveSeekBar with the captured total, enabled flag, position state and defaults
 * whenever Compose restarts that scope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry for ArchiveSeekBar
class ArchivePlayerKtExternalSyntheticLambda30(private val total: Int, private val enabled: Boolean, private val position: MutableIntState, private val changed: Int, defaults: Int) : Function2<Composer, Int, Unit> {
    private val defaults: Byte = defaults.toByte()

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 marks the call as forced; the incoming force argument is ignored.
        val flags = updateChangedFlags(changed or 1)
        ArchiveSeekBar(total, enabled, position, composer, flags, defaults)
    }
}
