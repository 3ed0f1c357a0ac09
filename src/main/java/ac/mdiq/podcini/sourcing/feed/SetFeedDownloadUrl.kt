/*
 * Write callback that sets the feed's downloadUrl to the captured url; a null url leaves it unchanged.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed

import io.github.zentelin.krdb.MutableRealm

class SetFeedDownloadUrl(val url: String?): (MutableRealm, Feed)->Unit {
    override fun invoke(realm: MutableRealm, feed: Feed) {
        feed.downloadUrl = url ?: return
    }
}
