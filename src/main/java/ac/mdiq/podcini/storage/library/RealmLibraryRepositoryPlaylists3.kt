/*
 * Builds the playlist rows shown for one library kind. Each playlist's media is gathered from the
 * catalogue's facets. Only playlists whose media match that kind, or whose empty rule names it,
 * become rows.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.database.matchesLibraryMedia
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.displayName
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.collections.immutable.toPersistentList

internal fun realmLibraryRepositoryPlaylists3(kind: String, playlists: ResultsChange<PlayQueue>, exactMembership: Map<Long, List<Long>>, ruleMembership: Map<Long, List<Long>>, catalogue: LibraryCatalogue): List<PlaylistRow> {
    // Throws IllegalStateException when the catalogue has failed.
    check(!catalogue.failed)
    val filter = LibraryFilter(kind = kind)
    // Per playlist, rule membership wins over exact membership, and a playlist in neither gets an
    // empty id list.
    return playlists.list.mapNotNull { playlist ->
        val ids = ruleMembership[playlist.id] ?: exactMembership[playlist.id].orEmpty()
        val ruleFilter = playlist.ruleBrowseFilter.decodeLibraryFilter()
        // Smart playlists without a folder root test every catalogue facet against their rule.
        // Other playlists map member ids to facets and skip ids missing from the catalogue.
        val media = if (playlist.smart && playlist.folderRootId.isBlank()) catalogue.facets.values.asSequence().filter { matchesLibraryMedia(playlist, it, ruleFilter) }
            else ids.asSequence().mapNotNull(catalogue.facets::get)
        // Shown when any of its media matches, or when it has none and its rule targets the same kind
        val sourceMatches = media.any(filter::matches) ||
            (media.none() && (playlist.ruleKind.takeIf { it != "all" } ?: ruleFilter?.kind) == filter.kind)
        // A playlist with no media and ruleKind "all" falls back to its decoded rule filter's
        // kind. If that filter is null, the playlist is dropped.
        if (!sourceMatches) return@mapNotNull null
        PlaylistRow(id = playlist.id, name = playlist.displayName, smart = playlist.smart, tags = playlist.tags.toPersistentList(), removeOnComplete = playlist.removeWhenFinished)
    }
}
