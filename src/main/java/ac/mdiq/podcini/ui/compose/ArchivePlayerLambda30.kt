/*
 * Replays an ArchiveSeekBar call with its captured value, enabled flag and integer state, so that
 * Compose can restart that group on recomposition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags

class ArchivePlayerLambda30(
    private val value: Int,
    private val enabled: Boolean,
    private val state: MutableIntState,
    private val changedFlags: Int,
    mask: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Narrowed to a byte, so values above 255 lose their high bits.
     */
    private val mask: Byte = mask.toByte()

    override fun invoke(composer: Composer?, changed: Int) {
        ArchiveSeekBar(value, enabled, state, composer, updateChangedFlags(changedFlags or 1), mask.toInt())
    }
}
