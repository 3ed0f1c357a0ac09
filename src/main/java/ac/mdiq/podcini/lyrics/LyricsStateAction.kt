/*
 * Runs one of two search toolbar actions. Id 0 sets the search state to "search". Any other id
 * starts AvPlayerToolbarIoAction(1, null) on the IO scope and then sets the state to false.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.AvPlayerToolbarIoAction

import androidx.compose.runtime.MutableState

// classId selects which of the merged actions runs
internal class LyricsStateAction(
    private val onOpenSearchState: MutableState<Any?>,
    private val classId: Byte
) : Function0<Unit> {

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                onOpenSearchState.value = "search"
            }
            else -> {
                runOnIOScope(AvPlayerToolbarIoAction(1, null))
                onOpenSearchState.value = false
            }
        }
    }
}
