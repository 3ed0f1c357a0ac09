/*
 * Renders the album at an index as a list row rather than a grid cover, showing its title, the
 * artist's display name and its image. A click navigates the same way as the album grid does,
 * setting kind to album, tag to album.album and feedId from the album.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.PodcastRow

import androidx.compose.runtime.Composable

class AlbumListItem(
    val destination: ac.mdiq.podcini.storage.model.LibraryDestination,
    val items: List<ac.mdiq.podcini.storage.database.LibraryAlbum>,
    val visit: (ac.mdiq.podcini.storage.model.LibraryDestination) -> Unit,
) : @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val album = items[index]
        PodcastRow(
            title = album.title,
            subtitle = ac.mdiq.podcini.ui.compose.libraryCreatorName(album.artist),
            image = album.image,
            onClick = { visit(destination.copy(kind = "album", tag = album.album, feedId = album.feedId)) },
        )
    }
}
