/*
 * Immutable snapshot of a local search: the matched feeds, episodes and play queues, plus loading
 * and failure flags.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue

/**
 * The defaults give an empty, idle result with no failure, so callers can start from one and fill
 * it in via copy.
 */
data class LocalSearchResults(
    val podcasts: List<Feed> = emptyList(),
    val episodes: List<Episode> = emptyList(),
    val playlists: List<PlayQueue> = emptyList(),
    val loading: Boolean = false,
    val failed: Boolean = false,
)
