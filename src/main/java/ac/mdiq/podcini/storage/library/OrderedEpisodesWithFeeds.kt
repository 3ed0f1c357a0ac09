/*
 * Builds an ordered episode listing from a pair of episode and feed results, with the ordering
 * work done on the default dispatcher.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.query.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps the feeds by id and builds the ordered listing of the episodes on the default
 * dispatcher.  Only the computed `OrderedEpisodes` is returned, not the raw
 * episode/feed `RealmResults`.
 */
suspend fun orderedEpisodesWithFeeds(
    episodesFeeds: Pair<RealmResults<Episode>, RealmResults<Feed>>,
    order: EpisodeSortOrder?,
    albumOrder: Boolean,
    predicate: ((Episode) -> Boolean)? = null): OrderedEpisodes {
    val (episodes, feeds) = episodesFeeds
    // Feeds are indexed by id, and if two feeds share an id, associateBy keeps the last one.
    val feedMap = feeds.associateBy { it.id }
    return withContext(Dispatchers.Default) {
        // A null predicate is replaced by one that accepts every episode.
        orderedEpisodesInBackground(episodes, order, predicate ?: { true }, albumOrder, feedMap)
    }
}
