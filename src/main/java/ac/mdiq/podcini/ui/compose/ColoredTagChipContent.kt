/*
 * Holds the arguments of one ColoredTagChip call so the composer can run it again. The changed
 * flags are stored as a Short and the mask as a Byte.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ColoredTagChipContent(
    private val label: String,
    private val colors: Map<String, Int>,
    private val onClick: (() -> Unit)?,
    private val selected: Boolean,
    changedFlags: Int,
    mask: Int
) : Function2<Composer, Int, Unit> {
    private val changed: Short = changedFlags.toShort()
    private val defaultMask: Byte = mask.toByte()
    override fun invoke(composer: Composer, unused: Int) {
        // The lowest changed bit is set before updateChangedFlags adjusts the flags for the
        // repeated call.
        val next = updateChangedFlags((changed.toInt() or 1))
        ColoredTagChip(label, colors, onClick, selected, composer, next, defaultMask.toInt())
    }
}
