/*
 * Turns a pair of episode and feed query results into an ordered episode projection, handing the
 * sorting work to orderedEpisodesWork on the default dispatcher.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import io.github.zentelin.krdb.query.RealmResults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun orderedEpisodesFromPair(pair: Pair<RealmResults<Episode>, RealmResults<Feed>>, order: EpisodeSortOrder, albumOrder: Boolean,
                                    predicate: ((Episode) -> Boolean)?): OrderedEpisodes {
    val all = pair.first
    val feeds = pair.second
    // Indexes feeds by id; if two feeds share an id, the last one wins.
    val feedMap = feeds.associateBy { it.id }
    val pred = predicate ?: { _: Episode -> true }
    return withContext(Dispatchers.Default) {
        orderedEpisodesWork(all, order, pred, albumOrder, feedMap)
    }
}
