/*
 * Turns each scoped catalogue emission into the results for one browser section and publishes them
 * as state. Podcasts and creators share one feed filter, and creators are then taken from the
 * scoped creator keys plus the authors of the surviving feeds. Albums are cut down to the scoped
 * album keys, and any other section yields empty results.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.ScopedLibraryCatalogue
import ac.mdiq.podcini.storage.library.podcastRow
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LibraryBrowserCatalogueCollector(
    val scope: ProduceStateScope<LibraryResults>,
    val section: String,
    val query: LibraryFilter,
) : FlowCollector<ScopedLibraryCatalogue> {
    override suspend fun emit(value: ScopedLibraryCatalogue) {
        val scopedResults = value
        // Filtering and sorting run on Dispatchers.Default, and setValue is called back in the
        // collector's own context once the block returns.
        val results = withContext(Dispatchers.Default) {
            val library = scopedResults.catalogue
            when (section) {
                "podcasts", "creators" -> {
                    // Feeds outside the scoped ids are only matched against the query when it has exact criteria
                    val exactPodcastQuery = query.unfinished || query.downloaded || query.favourite ||
                        query.maxMinutes > 0 || query.scopeAlbum.isNotBlank()
                    // Local feeds are always dropped. Because of the short-circuit, query.matches
                    // runs only for feeds outside the scope and only when the query is exact. The
                    // feed is then matched as a podcast item, with a missing title or author
                    // counted as empty.
                    val podcasts = library.feeds.filter {
                        !it.isLocal() && (it.id in scopedResults.feedIds || (exactPodcastQuery && query.matches(LibraryMedia(
                            it.id,
                            it.title ?: "",
                            "podcast",
                            setOf(it.author ?: ""),
                            "",
                            it.tags.toSet(),
                            it.id,
                            false,
                            true,
                            false,
                            0,
                            "",
                            "",
                        ))))
                    }
                    // Feeds whose title keys are equal are ordered by id, so the order stays
                    // stable.
                    if (section == "podcasts") LibraryResults(podcasts = podcasts.map { feed ->
                        podcastRow(feed)
                    }.sortedWith(compareBy({ libraryKey(it.title) }, { it.id }))) else {
                        // A feed with no author adds the key of an empty string.
                        val creatorKeys = scopedResults.creatorKeys + podcasts.map { libraryKey(it.author ?: "") }.toSet()
                        LibraryResults(creators = library.creators.filter { libraryKey(it.name) in creatorKeys })
                    }
                }
                "albums" -> LibraryResults(albums = library.albums.filter { it.key in scopedResults.albumKeys })
                else -> LibraryResults()
            }
        }
        scope.value = results
    }
}
