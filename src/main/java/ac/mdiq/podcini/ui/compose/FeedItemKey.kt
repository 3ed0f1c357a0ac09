/*
 * Maps a Feed to its id, serving as the item key function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed

class FeedItemKey : (Feed) -> Any? {
    override fun invoke(feed: Feed): Any? = feed.id
}
