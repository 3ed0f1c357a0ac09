/*
 * Navigates to the given feed's details screen using PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed

private class OpenFeedAction(private val feed: Feed) : () -> Unit {
    override fun invoke() { navTo(FeedDetails(feed.id), PopMode.None) }
}
