/*
 * Handlers that close the compose view. One switches query to the tap command; the other first
 * navigates to feed details when a feed id is available.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.MutableState

internal class LyricsTapAction(val showCompose: MutableState<Boolean>, val query: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        showCompose.value = false
        query.value = "tap"
    }
}

internal class LyricsOpenEpisodeFeed(val showCompose: MutableState<Boolean>, val vm: AVPlayerVM) : () -> Unit {
    override fun invoke() {
        val feedId = vm.episodeFeed?.id
        // With no feed id, navigation is skipped but the view still closes.
        if (feedId != null) navTo(FeedDetails(feedId), PopMode.None)
        showCompose.value = false
    }
}
