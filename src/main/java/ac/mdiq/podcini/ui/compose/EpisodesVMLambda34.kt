/*
 * Replays an EpisodeListInfoBar call with the stored items, title, swipe actions and showAll flag.
 * It draws through the Composer given as the first argument and does not read the second.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesVMLambda34(
    private val items: List<*>,
    private val title: String,
    private val swipeActions: SwipeActions,
    private val showAll: Boolean,
    changed: Int,
    defaultMask: Int
) : Function2<Any?, Any?, Any?>{
    /**
     * Narrowing keeps only the low 16 bits of the flags and the low 8 bits of the mask; for
     * example, 0x1FF becomes -1 as a Byte.
     */
    private val changed: Short = changed.toShort()
    private val defaultMask: Byte = defaultMask.toByte()

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val localComposer = p0 as Composer
        p1 as Int
        // Setting bit 0 happens on the widened Int value, after which the word is updated and
        // forwarded together with the mask.
        val updatedChangedFlags = updateChangedFlags(changed.toInt() or 1)
        EpisodeListInfoBar(items, title, swipeActions, showAll, localComposer, updatedChangedFlags, defaultMask.toInt())
        return Unit
    }
}
