/*
 * Builds flows of episode lists for a library destination from Realm queries, and they emit again
 * whenever the observed results change. catalogueEpisodes first filters the given facet media with
 * the destination's query to collect matching ids, then loads those episodes from Realm.
 * podcastEpisodes watches one feed's episodes together with the feed itself and filters each
 * emission. Both let Realm sort when the order is in databaseSorts; otherwise they re-sort in
 * memory. All of this work runs on Dispatchers.Default.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.browseMedia
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder.TRACK_NUMBER_ASC
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.query.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Realm-backed episode queries for library destinations. */
class RealmLibraryRepository(
    private val database: Realm,
) {

    fun catalogueEpisodes(
        destination: LibraryDestination,
        facets: Map<Long, LibraryMedia>,
    ): Flow<List<Episode>> = flow {
        val filter = destination.query()
        // The ids are fixed when the flow starts, so a later change to facets does not change
        // which episodes are queried.
        val matchingIds = facets.values.asSequence()
            .filter(filter::matches)
            .map { it.id }
            .toList()
        val sort = EpisodeSortOrder.fromCode(destination.sort)
        // Gives the property and direction Realm sorts by. The same property also goes first in
        // the watched key paths, so a change to the sort key triggers a new emission.
        val sortPair = EpisodeSortOrder.sortPairOf(sort)
        // Realm property sort with an `id` tiebreaker for equal keys.
        database.query(Episode::class, "id IN $0", matchingIds)
            .sort(sortPair, "id" to Sort.ASCENDING)
            .asFlow(
                keyPaths = listOf(
                    sortPair.first,
                    "title", "fileUrl", "images.href",
                    "playState", "rating", "trackNumber", "discNumber", "viewCount", "likeCount", "link", "feedId",
                ),
            )
            .collect { results ->
                // Orders Realm can sort are emitted as-is; album destinations sorted by track
                // number are ordered by disc, track, title and id.
                if (sort in databaseSorts) {
                    emit(results.list)
                } else {
                    // Realm's result list is copied into a mutable list so it can be sorted in
                    // memory.
                    val sorted = results.list.toMutableList()
                    // For example, disc 1 track 9 comes before disc 2 track 1, because disc is
                    // compared before track.
                    if (destination.album.isNotBlank() && sort == TRACK_NUMBER_ASC) sorted.sortWith(compareBy(
                        { it.discNumber },
                        { it.trackNumber },
                        { it.title },
                        { it.id },
                    ))
                    else EpisodeSortOrder.reorderWith(sorted, sort)
                    emit(sorted)
                }
            }
    }.flowOn(Dispatchers.Default)

    fun podcastEpisodes(destination: LibraryDestination, completion: Int): Flow<List<Episode>> {
        val sort = EpisodeSortOrder.fromCode(destination.sort)
        val episodeResults = database.query(Episode::class, "feedId == $0", destination.feedId)
            .sort(EpisodeSortOrder.sortPairOf(sort))
            .asFlow()
        val feedResults = database.query(Feed::class, "id == $0", destination.feedId).asFlow()
        // Nothing is emitted until both the episode and feed flows have emitted; after that, a
        // change to either one recomputes the list.
        return combine(episodeResults, feedResults) { results, feedResultsData ->
            // Realm's sort is enough when no filter is active and the order is one Realm can sort.
            val simpleFilter = !destination.filter.isActive()
            // This branch returns Realm's order unchanged.
            if (simpleFilter && sort in databaseSorts) {
                results.list
            } else {
                // The feed is null if no feed has this id, and that null is passed on to
                // browseMedia.
                val feed = feedResultsData.list.firstOrNull()
                // Each episode is turned into browse media using completion and the feed, then
                // matched against the destination's query.
                val sorted = results.list.filter { episode ->
                    destination.query().matches(episode.browseMedia(completion, feed))
                }.toMutableList().also { EpisodeSortOrder.reorderWith(it, sort) }
                sorted
            }
        }.flowOn(Dispatchers.Default)
    }
}
