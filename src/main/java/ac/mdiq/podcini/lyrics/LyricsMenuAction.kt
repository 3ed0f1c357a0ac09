/*
 * Menu click handlers that close the menu by clearing `expanded`. One opens the details of the
 * current episode's feed, and the other switches the shared mode to "search".
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo

import androidx.compose.runtime.MutableState

internal class LyricsMenuAction(
    private val vm: AVPlayerVM,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val feed = vm.episodeFeed
        // With no feed nothing is opened, but the menu is still closed.
        if (feed != null) navTo(FeedDetails(feed.id), PopMode.None)
        expanded.value = false
    }
}

internal class LyricsOpenSearch(
    private val expanded: MutableState<Boolean>,
    private val mode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        mode.value = "search"
    }
}
