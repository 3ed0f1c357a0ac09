/*
 * Resolves a playlist into an OrderedEpisodes. Manual playlists follow their stored queue entries
 * by position. Smart playlists load every episode and pass them to orderedEpisodes, which applies
 * the playlist's sort order and rule spec.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.library.OrderedEpisodes
import ac.mdiq.podcini.storage.library.orderedEpisodes
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.decodeLibraryFilter

suspend fun playlistItems(playlist: PlayQueue): OrderedEpisodes {
    if (!playlist.smart) {
        val entries = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", playlist.id).find()
        // Duplicate episode ids in the queue stay duplicated here and in the final order array.
        val ordered = entries.map { it.episodeId }
        val resolved = realm.query(Episode::class, "id IN $0", ordered).find()
        val resolvedIds = resolved.map { it.id }.toSet()
        // Keep the queue order, dropping entries whose episode no longer exists
        return OrderedEpisodes(resolved, ordered.filter { it in resolvedIds }.toLongArray())
    }
    // hasAlbumScope is false when the browse filter fails to decode or its scopeAlbum is blank.
    // The comparator flag is set only for RULE_PLAYBACK.
    return orderedEpisodes(realm.query(Episode::class, "TRUEPREDICATE").find(),
        playlist.sortOrder, hasAlbumScope = decodeLibraryFilter(playlist.ruleBrowseFilter)?.scopeAlbum?.isNotBlank() == true) { episodeCompareBy(playlist.ruleSpec.rawSpecToFilters(), it, playlist.ruleSpec == PlayQueue.RULE_PLAYBACK) }
}
