/*
 * What one library section shows for the current destination and filter: the matching media,
 * podcasts, creators, albums and playlists (each section fills its own list), the episodes
 * selectable from it, and whether the catalogue failed to build.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.PlayQueue

data class LibraryResults(
    val media: List<LibraryMedia> = emptyList(),
    val podcasts: List<PodcastRow> = emptyList(),
    val creators: List<LibraryCreator> = emptyList(),
    val albums: List<LibraryAlbum> = emptyList(),
    val playlists: List<PlayQueue> = emptyList(),
    val episodes: List<Episode> = emptyList(),
    val failed: Boolean = false,
)
