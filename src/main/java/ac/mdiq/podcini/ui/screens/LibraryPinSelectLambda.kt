/*
 * Handles a pin selection. It always turns the content screen off first. With no pin, it switches
 * the shown screen to the navigation shortcut; otherwise it schedules an edit of that pin together
 * with the feed sorting state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState

class LibraryPinSelectLambda(private val pin: LibraryPin?, private val contentScreenState: MutableState<Boolean>, private val screenToShowState: MutableState<String>, private val currentFeedSortingState: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val contentScreen = this.contentScreenState
        setContentScreen(contentScreen, false)
        val pin = this.pin
        if (pin == null) {
            this.screenToShowState.value = "navigationShortcut"
        }
        else {
            val lambda = PinEditLambda(pin, 0.toByte())
            // The edit task is passed to runOnIOScope instead of being run inline in this call.
            runOnIOScope(PreferencesEditTask(lambda, this.currentFeedSortingState, null))
        }
    }
}
