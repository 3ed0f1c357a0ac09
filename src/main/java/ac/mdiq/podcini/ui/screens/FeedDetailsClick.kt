/*
 * Click callback that hides the dialog, then navigates to FeedDetails for the destination's feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class FeedDetailsClick(
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDialogVisible(state, false)
        // Only feedId is read from destination, and it is read at click time.
        navTo(FeedDetails(destination.feedId), PopMode.None)
    }
}
