/*
 * Stores the arguments of a CurrentItemPlayer call and repeats that call, unchanged apart from the
 * Composer and flags, each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda6(index: Int, size: CurrentItemPlayerSize, content: Function2<Composer, Int, Unit>, expanded: Boolean, onToggle: Function0<Unit>, changed: Int, defaultFlags: Int) : Function2<Any?, Any?, Any> {
    val index = index
    val size = size
    val content = content
    val expanded = expanded
    val onToggle = onToggle
    val changed = changed.toShort()
    val defaultFlags = defaultFlags.toByte()

    /**
     * changed was narrowed to a Short and defaultFlags to a Byte on construction, so only their
     * low bits reach CurrentItemPlayer; the lowest changed bit is always set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return CurrentItemPlayer(index, size, content, expanded, onToggle, p1 as Composer, updateChangedFlags(changed.toInt() or 1), defaultFlags.toInt())
    }
}
