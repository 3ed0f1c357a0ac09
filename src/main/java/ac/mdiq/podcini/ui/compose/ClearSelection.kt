/*
 * Ends selection: it empties the selection, resets the flag to false, and then notifies the
 * optional listener with false. A null listener is skipped.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ClearSelection(private val selection: EpisodeSelection, private val onSelectionChanged: ((Boolean) -> Unit)?, private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        selection.clear()
        flag.value = false
        onSelectionChanged?.invoke(false)
    }
}
