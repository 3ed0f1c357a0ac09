/*
 * Produces list keys for online feed search results, prefixed with "online:", from the feed URL
 * key or a source, index and title fallback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.podcastUrlKey

class FeedSearchResultKeyFactory() : Function2<Int, FeedSearchResult, Any> {
    override fun invoke(index: Int, item: FeedSearchResult): Any {
        val urlKey = podcastUrlKey(item.feedUrl)
        // With no URL key, source "s" at index 3 titled "T" yields "online:s:3:T".
        return "online:${urlKey ?: "${item.source}:$index:${item.title}"}"
    }
}
