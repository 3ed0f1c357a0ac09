/*
 * Stores the arguments for one ArchiveEmpty call and replays them each time it is invoked with a
 * composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveEmptyLambda(
    private val value: Int,
    private val value1: Int,
    private val extra: Int?,
    private val extra1: Int?,
    private val action: () -> Unit,
    private val changed: Int,
    defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the low eight bits of defaultFlags are kept, so 0x103 becomes 3.
     */
    private val defaults: Byte = defaultFlags.toByte()
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 0 is always set on the stored changed value, so a stored 4 is passed as
        // updateChangedFlags(5).
        ArchiveEmpty(value, value1, extra, extra1, action, composer, updateChangedFlags(changed or 1), defaults)
    }
}
