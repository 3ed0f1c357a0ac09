/*
 * Captures one CurrentItemPlayer call's index, size, content, expanded state and toggle callback,
 * and makes the same call again whenever it is invoked with a Composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda5(index: Int, size: CurrentItemPlayerSize, content: Function2<Composer, Int, Unit>, expanded: Boolean, onToggle: Function0<Unit>, changed: Int, defaultFlags: Int) : Function2<Any?, Any?, Any> {
    val index = index
    val size = size
    val content = content
    val expanded = expanded
    val onToggle = onToggle
    val changed = changed.toShort()
    val defaultFlags = defaultFlags.toByte()

    /**
     * The first argument must be a Composer, and the second is ignored; OR-ing 1 into the stored
     * changed value turns 2 into 3 before updateChangedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return CurrentItemPlayer(index, size, content, expanded, onToggle, p1 as Composer, updateChangedFlags(changed.toInt() or 1), defaultFlags.toInt())
    }
}
