/*
 * The write OpenOrSubscribeFeedAction makes to a stored feed whose URL the preview found changed
 * (classId 0): the feed's download URL becomes the view model's updatedFeedUrl.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import io.github.zentelin.krdb.MutableRealm

class UpdateFeedDownloadUrl(private val vm: OnlineFeedVM, private val classId: Int) : (MutableRealm, Feed) -> Unit {
    override fun invoke(realm: MutableRealm, feed: Feed) {
        feed.downloadUrl = vm.updatedFeedUrl
    }
}
