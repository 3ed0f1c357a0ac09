/*
 * Clears the shared flag, then navigates to FeedDetails for the destination's feedId, passing
 * PopMode.None, so no existing screens are popped first.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class CloseAndOpenFeedDetails(private val destination: LibraryDestination, private val state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        state.value = false
        navTo(FeedDetails(destination.feedId), PopMode.None)
    }
}
