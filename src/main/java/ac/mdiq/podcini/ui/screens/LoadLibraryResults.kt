/*
 * Builds the results for one library section from the catalogue, the active filter and the current
 * destination. Playlists are filtered directly by tag and display name. Albums, podcasts and
 * creators are all derived from the catalogue facets that pass the filter. Any other section name
 * yields empty results.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.podcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.tagMatches

internal suspend fun loadLibraryResults(section: String, catalogue: LibraryCatalogue, query: LibraryFilter, destination: LibraryDestination): LibraryResults {
    return when (section) {
        "playlists" -> LibraryResults(playlists = catalogue.playlists.filter { playlist ->
            (destination.tag.isBlank() || playlist.tags.any { tagMatches(it, destination.tag, query.descendants) }) &&
                    (query.text.isBlank() || getDisplayName(playlist).contains(query.text, true)) })
        "albums", "podcasts", "creators" -> {
            // The facets passing the filter form a lazy sequence. The albums branch consumes it
            // once for keys, and the other branches turn it into a list.
            val filtered = catalogue.facets.values.asSequence().filter(query::matches)
            when (section) {
                "albums" -> {
                    val keys = filtered.map { it.albumKey }.toSet()
                    LibraryResults(albums = catalogue.albums.filter { it.key in keys })
                }
                else -> {
                    val merged = filtered.toList()
                    val feedIds = merged.map { it.feedId }.toSet()
                    // Without episode-level criteria a feed may also match on its own metadata
                    val queryIndependent = !query.unfinished && !query.downloaded && !query.favourite && query.maxMinutes <= 0 && query.scopeAlbum.isBlank()
                    // Local feeds are always excluded. A remote feed qualifies if a filtered facet
                    // points to it. When no episode-level criterion is set, it also qualifies if a
                    // podcast entry built from its own title, author and tags matches the filter.
                    val podcasts = catalogue.feeds.filter { !it.isLocal && (it.id in feedIds || (queryIndependent && query.matches(LibraryMedia(it.id, it.title.orEmpty(), "podcast", setOf(it.author.orEmpty()), tags = it.tags.toSet(), feedId = it.id)))) }
                    when (section) {
                        "podcasts" -> LibraryResults(podcasts = podcasts.sortedBy { it.title.orEmpty().libraryKey() }.map(::podcastRow))
                        else -> {
                            // Names are compared by libraryKey, so variants that normalise to the
                            // same key count once. Authors of the matched podcasts are added to
                            // the creators found in the facets.
                            val creators = merged.flatMap { it.creators }.map { it.libraryKey() }.toSet() + podcasts.map { it.author.orEmpty().libraryKey() }
                            LibraryResults(creators = catalogue.creators.filter { creators.contains(it.name.libraryKey()) })
                        }
                    }
                }
            }
        }
        else -> LibraryResults()
    }
}
