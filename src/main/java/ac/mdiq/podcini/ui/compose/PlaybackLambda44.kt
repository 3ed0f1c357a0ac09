/*
 * Either runs the captured function or, for any non-zero classId, closes the OPML import selection
 * dialog on the find-feeds view model.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FindFeedsVM

class PlaybackLambda44(private val first: Any,private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> { (first as () -> Unit)() }
        else -> { (first as FindFeedsVM).showOpmlImportSelectionDialog = false }
    }
}
