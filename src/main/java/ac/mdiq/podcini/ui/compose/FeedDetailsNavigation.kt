/*
 * Opens the detail screen of the held feed by its id, then clears the episode picked for info and
 * sets psState to PartiallyExpanded, in that order.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.psState

class FeedDetailsNavigation(val feed: Feed): Function0<Unit> {
    override fun invoke() {
        navTo(FeedDetails(feed.id), PopMode.None)
        setEpisodeForInfo(null)
        psState = PSState.PartiallyExpanded
    }
}
