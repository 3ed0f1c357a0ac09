/*
 * Calls EpisodeListInfoBar again with the captured items, title, swipe actions and showAll flag,
 * using the Composer passed in as the first argument; the Int second argument is cast and ignored.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.glance.action.ActionKt

class EpisodesVMLambda32(
    private val items: List<*>,
    private val title: String,
    private val swipeActions: SwipeActions,
    private val showAll: Boolean,
    changed: Int,
    defaultMask: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The flags are kept as a Short and the mask as a Byte, so higher bits are dropped; for
     * example, 0x10001 is stored as 1.
     */
    private val changed: Short = changed.toShort()
    private val defaultMask: Byte = defaultMask.toByte()

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val localComposer = p0 as Composer
        p1 as Int
        // The flags are widened back to Int, and bit 0 is set before they are updated.
        val updatedChangedFlags = ActionKt.updateChangedFlags(changed.toInt() or 1)
        EpisodeListInfoBar(items, title, swipeActions, showAll, localComposer, updatedChangedFlags, defaultMask.toInt())
        return Unit
    }
}
