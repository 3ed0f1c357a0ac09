/*
 * Builds a stream of library catalogue snapshots by merging live database queries for episodes,
 * feeds and play queues with a preferences flow. Each event replaces the latest value of its kind.
 * Once all four kinds have arrived, a shared index is updated incrementally and a snapshot is
 * emitted. The work runs on the default dispatcher.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

fun incrementalLibraryCatalogue(
    database: Realm,
    preferences: Flow<Pair<Int, List<String>>>,
): Flow<LibraryCatalogue> = flow {
    // The index lives for the whole collection, so each update builds on its earlier state.
    val index = LibraryAggregateIndex()
    var media: ResultsChange<Episode>? = null
    var feeds: List<Feed>? = null
    var lists: List<PlayQueue>? = null
    var prefs: AggregateEvent.Preferences? = null
    var emitted = false
    val mediaFlow = database.query(Episode::class).asFlow().map { AggregateEvent.Media(it) }
    // Feed and queue results are copied into plain lists, so stored values do not track later
    // query changes.
    val feedsFlow = database.query(Feed::class, "id > 1000").asFlow().map { AggregateEvent.Feeds(it.list.toList()) }
    val listsFlow = database.query(PlayQueue::class, "id != $0", SESSION_QUEUE_ID).asFlow().map { AggregateEvent.Lists(it.list.toList()) }
    // Repeated equal preference pairs are dropped, so they never trigger an update.
    val prefsFlow = preferences.distinctUntilChanged().map {
        AggregateEvent.Preferences(it.first, it.second)
    }
    merge(mediaFlow, feedsFlow, listsFlow, prefsFlow).collect { event ->
        when (event) {
            is AggregateEvent.Media -> media = event.change
            is AggregateEvent.Feeds -> feeds = event.items
            is AggregateEvent.Lists -> lists = event.items
            is AggregateEvent.Preferences -> prefs = event
        }
        // Events that arrive before every source has produced a value are only stored, with no
        // computation.
        val currentMedia = media ?: return@collect
        val currentFeeds = feeds ?: return@collect
        val currentLists = lists ?: return@collect
        val currentPrefs = prefs ?: return@collect
        // Feedless episodes are captured only when a media change triggered this event.
        val episodesChanged = index.update(
            change = currentMedia,
            feeds = currentFeeds,
            threshold = currentPrefs.completion,
            episodeEvent = event is AggregateEvent.Media,
        )
        // Emit the first complete snapshot, then only when something relevant changed
        if (!emitted || episodesChanged || event is AggregateEvent.Lists ||
            event is AggregateEvent.Preferences || event is AggregateEvent.Feeds) {
            emit(index.snapshot(currentFeeds, currentLists, currentPrefs.tags))
        }
        // Reached only after all four values exist, because the early returns skip it.
        emitted = true
    }
}.flowOn(Dispatchers.Default)
