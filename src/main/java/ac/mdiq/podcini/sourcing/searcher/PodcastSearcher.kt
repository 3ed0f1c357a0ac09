/*
 * A podcast directory that can be searched: its name (shown as "powered by") and a search that
 * returns the podcasts it finds for a query, each with the feed URL to subscribe to.
 */
package ac.mdiq.podcini.sourcing.searcher

import ac.mdiq.podcini.shared.FeedSearchResult

interface PodcastSearcher {
    val name: String?

    suspend fun search(query: String): List<FeedSearchResult>
}
