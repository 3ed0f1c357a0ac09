/*
 * Stores the tag, optional colors map, modifier and flags of one TagColorDot call so the composer
 * can repeat it, passing the stored default mask back unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TagColorDotContent(
    private val tag: String,
    private val colors: Map<String, Int>?,
    private val modifier: Modifier,
    changedFlags: Int,
    mask: Int
) : Function2<Composer, Int, Unit> {
    private val changed: Short = changedFlags.toShort()
    private val defaultMask: Byte = mask.toByte()
    override fun invoke(composer: Composer, unused: Int) {
        // The repeated call sets the lowest changed bit and lets updateChangedFlags adapt the
        // flags before TagColorDot runs.
        val next = updateChangedFlags((changed.toInt() or 1))
        TagColorDot(tag, colors, modifier, composer, next, defaultMask.toInt())
    }
}
