/*
 * Builds starting state and a confirm action for editing playlist rules. PlaylistFilterLambda
 * produces encoded browse-filter text. ConfirmIndexLambda passes a chosen index to its callback
 * and then clears the shared show flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PlaylistFilterLambda(val isSelected: Boolean, val captured: LibraryFilter, val tag: String, val playQueue: PlayQueue?): () -> MutableState<String> {
    /**
     * When selected, the captured filter is cut down to this one tag, takes the queue's descendant
     * setting, and is encoded. Otherwise the queue's stored browse filter is used, or empty text
     * when there is no queue.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(
        if (isSelected) captured.copy(tags = listOf(tag), descendants = playQueue!!.ruleTagDescendants).encode()
        else playQueue?.ruleBrowseFilter ?: ""
    )
}

class ConfirmIndexLambda(val confirmed: Boolean, val index: Int?, val onIndexSelected: (Int) -> Unit, val showState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        // Only a confirmed choice is passed on and closes the dialog
        if (confirmed) {
            onIndexSelected(index!!)
            showState.value = false
        }
    }
}
