/*
 * Calls navTo to open FeedDetails with the captured feed's id, passing PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed

class OpenNoticeFeedAction(private val feed: Feed) : Function0<Unit> {
    override fun invoke() {
        navTo(FeedDetails(feed.id), PopMode.None)
    }
}
