/*
 * Captures the arguments of one CurrentItemPlayer call and repeats that call, with the same index,
 * size, content, expanded state and toggle callback, each time it is invoked with a Composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda2(index: Int, size: CurrentItemPlayerSize, content: Function2<Composer, Int, Unit>, expanded: Boolean, onToggle: Function0<Unit>, changed: Int, defaultFlags: Int) : Function2<Any?, Any?, Any> {
    val index = index
    val size = size
    val content = content
    val expanded = expanded
    val onToggle = onToggle
    val changed = changed.toShort()
    val defaultFlags = defaultFlags.toByte()

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Only the first argument is used and it must be a Composer or the cast throws; the stored
        // changed value gets its lowest bit set first, so 4 becomes 5.
        return CurrentItemPlayer(index, size, content, expanded, onToggle, p1 as Composer, updateChangedFlags(changed.toInt() or 1), defaultFlags.toInt())
    }
}
