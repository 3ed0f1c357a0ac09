/*
 * Feed menu action that navigates to FeedDetails for the view model's current feed, in its default
 * mode and with PopMode.None. It closes the menu even when there is no feed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class OpenFeedDetailsAction(val vm: AVPlayerVM,
                                                 val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        val feed = vm.episodeFeed
        if (feed != null) {
            navTo(FeedDetails(feed.id), PopMode.None)
        }
        showMenu.value = false
    }
}
