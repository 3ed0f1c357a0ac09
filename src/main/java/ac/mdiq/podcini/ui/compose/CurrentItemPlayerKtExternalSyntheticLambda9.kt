/*
 * Keeps the index, size, content, expanded state and toggle callback of a CurrentItemPlayer call
 * and repeats that call when invoked with a Composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda9(index: Int, size: CurrentItemPlayerSize, content: Function2<Composer, Int, Unit>, expanded: Boolean, onToggle: Function0<Unit>, changed: Int, defaultFlags: Int) : Function2<Any?, Any?, Any> {
    val index = index
    val size = size
    val content = content
    val expanded = expanded
    val onToggle = onToggle
    val changed = changed.toShort()
    val defaultFlags = defaultFlags.toByte()

    /**
     * The cast throws if the first argument is not a Composer; the second is ignored, and 8 in
     * changed becomes 9 before updateChangedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return CurrentItemPlayer(index, size, content, expanded, onToggle, p1 as Composer, updateChangedFlags(changed.toInt() or 1), defaultFlags.toInt())
    }
}
