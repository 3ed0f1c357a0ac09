/*
 * Click handler that sets visible to false, then navigates to FeedDetails for the destination's
 * feedId with PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class OpenFeedDetails(private val destination: LibraryDestination, private val visible: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        visible.value = false
        navTo(FeedDetails(destination.feedId), PopMode.None)
    }
}
