/*
 * Builds the browse results of one library section from a scoped catalogue, as a function object
 * that takes no arguments. Podcasts and creators share one feed filter, and albums are filtered by
 * the scope's album keys.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.ScopedLibraryCatalogue
import ac.mdiq.podcini.storage.library.podcastRow
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.libraryKey

/**
 * Computes the browse results of a library section from the [scoped] catalogue.
 */
internal class LibraryBrowseResultComputation(
    private val scoped: ScopedLibraryCatalogue,
    private val section: String,
    private val query: LibraryFilter,
    private val destination: LibraryDestination
) : () -> LibraryResults {
    override fun invoke(): LibraryResults {
        val catalogue = scoped.catalogue
        when (section) {
            "creators", "podcasts" -> {
                // Any one of these filters, such as maxMinutes 5 or a non-blank scopeAlbum, limits
                // feeds to those in scope.
                val filterMinutes = query.unfinished || query.downloaded || query.favourite ||
                        query.maxMinutes > 0 || query.scopeAlbum.isNotBlank()
                // Local and music feeds never qualify. With no filter set, a feed outside
                // scoped.feedIds still qualifies if the query matches a podcast LibraryMedia built
                // from its title, author and tags.
                val podcasts = catalogue.feeds.filter { feed ->
                    if (feed.isLocal() || feed.audioTypeSetting == Feed.AudioType.MUSIC) return@filter false
                    // With any filter set, only feeds already in scope qualify
                    val ownMinutesFailed = filterMinutes || !query.matches(
                        LibraryMedia(feed.id, feed.title ?: "", "podcast",
                            setOf(feed.author ?: ""), "", feed.tags.toSet(),
                            feed.id, false, true, false, 0, "", "")
                    )
                    feed.id in scoped.feedIds || !ownMinutesFailed
                }
                return when (section) {
                    "podcasts" -> LibraryResults(podcasts = podcasts.map { it.podcastRow() }.sortedBy { it.label })
                    else -> {
                        // Browsing music shows only the scope's creators. Otherwise the authors of
                        // qualifying feeds are added, and a null author is keyed as an empty
                        // string.
                        val visible = if (destination.browsesMusic) scoped.creatorKeys
                            else scoped.creatorKeys + podcasts.map { libraryKey(it.author ?: "") }
                        LibraryResults(
                            creators = catalogue.creators
                                .filter { visible.contains(libraryKey(it.name)) }
                        )
                    }
                }
            }
            "albums" ->
                return LibraryResults(albums = catalogue.albums.filter { it.key in scoped.albumKeys })
            else -> return LibraryResults()
        }
    }
}
