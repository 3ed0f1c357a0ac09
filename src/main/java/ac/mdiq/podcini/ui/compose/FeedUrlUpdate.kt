/*
 * Called with a MutableRealm and a Feed, it copies the view model's updatedFeedUrl onto the feed's
 * downloadUrl.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.OnlineFeedVM

import io.github.zentelin.krdb.MutableRealm

private class FeedUrlUpdate(private val vm: OnlineFeedVM) : (MutableRealm, Feed)-> Unit {
    override fun invoke(realm: MutableRealm, f: Feed) {
        f.downloadUrl = vm.updatedFeedUrl
    }
}
