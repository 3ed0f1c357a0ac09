/*
 * Turns each scoped catalogue emitted by a flow into the LibraryResults for one browser section
 * and publishes it as produced Compose state. Filtering and sorting run on Dispatchers.Default,
 * and only the finished result is assigned to scope.value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.ScopedLibraryCatalogue
import ac.mdiq.podcini.storage.library.podcastRow
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.libraryKey

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryBrowserResultCollector(
    private val scope: ProduceStateScope<LibraryResults>,
    private val section: String,
    private val query: LibraryFilter,
    private val destination: LibraryDestination,
) : FlowCollector<ScopedLibraryCatalogue> {
    /**
     * Every emission replaces the whole result. A section the when does not handle, such as
     * "tags", resets the state to an empty LibraryResults.
     */
    override suspend fun emit(value: ScopedLibraryCatalogue) {
        scope.value = withContext(Dispatchers.Default) {
            val catalogue = value.catalogue
            when (section) {
            "podcasts", "creators" -> {
                // Any one of these makes filterByState true. For example, maxMinutes = 5 alone is
                // enough, while maxMinutes = 0 with all flags off and a blank scopeAlbum leaves it
                // false.
                val filterByState = query.unfinished || query.downloaded || query.favourite || query.maxMinutes > 0 || query.scopeAlbum.isNotBlank()
                // Local feeds and music feeds are dropped first, so they never appear even when
                // their id is among the scoped feedIds.
                val podcasts = catalogue.feeds.filter { feed ->
                    if (feed.isLocal()) return@filter false
                    if (feed.audioTypeSetting == Feed.AudioType.MUSIC) return@filter false
                    // A feed in the scoped feedIds is kept without any query check.
                    if (feed.id in value.feedIds) return@filter true
                    // Feeds carry no playback state, so only scoped matches count when such filters are set
                    if (filterByState) return@filter false
                    // The feed is wrapped in a LibraryMedia carrying its title, author and tags,
                    // so podcasts go through the same query.matches rules as media. A null title
                    // or author becomes an empty string.
                    query.matches(LibraryMedia(
                        feed.id, feed.title.orEmpty(), "podcast",
                        setOf(feed.author.orEmpty()), "", feed.tags.toSet(), feed.id,
                        false, true, false, 0, "", "", false,
                    ))
                }
                // Podcast rows sort case-insensitively by title, with id breaking ties between
                // equal titles.
                when (section) {
                    "podcasts" -> LibraryResults(items = podcasts.map { podcastRow(it) }.sortedWith(compareBy<LibraryMedia> { it.title.lowercase() }.thenBy { it.id }))
                    else -> {
                        // When browsing music, only the scoped creator keys count. Otherwise the
                        // authors of the podcasts kept above are added, so a creator known only as
                        // a podcast author still shows. Both sides are compared through
                        // libraryKey.
                        val creatorKeys = if (destination.browsesMusic) value.creatorKeys
                        else value.creatorKeys + podcasts.map { libraryKey(it.author.orEmpty()) }
                        LibraryResults(creators = catalogue.creators.filter { libraryKey(it.name) in creatorKeys })
                    }
                }
            }
            "albums" -> LibraryResults(albums = catalogue.albums.filter { it.key in value.albumKeys })
            else -> LibraryResults()
        } }
    }
}
