/*
 * Builds the ordered episode list for one play queue in one of two ways. A manual queue reads its
 * entries by position and looks up their episodes. A smart queue scans every episode and passes
 * orderedEpisodes a predicate built from the queue's rule fields. Decoded browse rules are kept in
 * browseRuleCache, which all calls share.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.library.OrderedEpisodes
import ac.mdiq.podcini.storage.library.orderedEpisodes
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.specs.EpisodeState
import io.github.zentelin.krdb.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Materializes episodes in a listening-playlist queue, ordered per the queue's sort order (or its
// entry position for a manual queue). Browse rules are decoded/evaluated in Kotlin against browseMedia.
suspend fun playlistItems(playlist: PlayQueue): OrderedEpisodes = withContext(Dispatchers.IO) {
    if (!playlist.smart) {
        val entugs = realm.query<QueueEntry>("queueId == $0 SORT(position ASC)", playlist.id).find()
        val ids = entugs.map { it.episodeId }
        val eps = realm.query<Episode>("id IN $0", ids).find()
        // Entries whose episode no longer exists are left out of the order
        val found = eps.map { it.id }.toSet()
        // Example: entries for ids 5, 9 and 3, with episode 9 gone, give the array 5, 3; duplicate
        // entry ids are not removed.
        OrderedEpisodes(eps, ids.filter { it in found }.toLongArray())
    } else {
        val episodes = realm.query<Episode>("TRUEPREDICATE").find()
        val sortOrder = playlist.sortOrder
        // True only when the rule decodes and has a non-blank scopeAlbum; a blank or undecodable
        // rule gives false.
        val hasBrowseFilter = decodeLibraryFilter(playlist.ruleBrowseFilter)?.scopeAlbum?.isNotBlank() == true
        orderedEpisodes(episodes, sortOrder, hasBrowseFilter, predicate = { episode ->
            val threshold = appPrefsFlow?.value?.completionPercent ?: 97
            val ruleBrowseFilter = playlist.ruleBrowseFilter
            val browseMatches = ruleBrowseFilter.isBlank() || run {
                var filter = browseRuleCache[ruleBrowseFilter]
                // A rule that fails to decode is never cached, so it is decoded again for every
                // episode, and each such episode is left out.
                if (filter == null) {
                    filter = decodeLibraryFilter(ruleBrowseFilter)
                    if (filter != null) {
                        // Keep the decoded-rule cache bounded
                        if (browseRuleCache.size > 128) browseRuleCache.clear()
                        browseRuleCache[ruleBrowseFilter] = filter
                    }
                }
                filter?.matches(browseMedia(episode, threshold, episode.feed)) ?: false
            }
            // A rule passes when it is switched off (blank, false, empty or "all"), and an episode
            // is kept only if every rule passes.
            browseMatches &&
                    (playlist.ruleKind == "all" || episode.getLibraryKind() == playlist.ruleKind) &&
                    (!playlist.ruleUnfinished || (episode.playState != EpisodeState.PLAYED.code && !completionReached(episode.position, episode.duration, threshold))) &&
                    (!playlist.ruleFavourite || episode.rating >= 1) &&
                    (!playlist.ruleDownloaded || !episode.fileUrl.isNullOrBlank()) &&
                    (playlist.ruleFeedIds.isEmpty() || episode.feedId in playlist.ruleFeedIds) &&
                    (playlist.ruleTag.isBlank() || (episode.tags.toSet() + (episode.feed?.tags ?: emptySet())).any { tagMatches(it, playlist.ruleTag, playlist.ruleTagDescendants) }) &&
                    (playlist.ruleArtist.isBlank() || episode.artist == playlist.ruleArtist) &&
                    (playlist.ruleText.isBlank() || listOf(episode.title ?: "", episode.artist.orEmpty(), episode.album.orEmpty()).any { it.contains(playlist.ruleText, true) })
        })
    }
}
