/*
 * Renders the album at an index as a grid cover captioned with its artist's display name. A click
 * opens an album destination whose tag comes from album.album rather than the shown title, with
 * the feed id carried along and other fields unchanged.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class AlbumGridItem(
    val destination: ac.mdiq.podcini.storage.model.LibraryDestination,
    val items: List<ac.mdiq.podcini.storage.database.LibraryAlbum>,
    val visit: (ac.mdiq.podcini.storage.model.LibraryDestination) -> Unit,
) : @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        val album = items[index]
        LibraryCover(
            title = album.title,
            subtitle = ac.mdiq.podcini.ui.compose.libraryCreatorName(album.artist),
            image = album.image,
            onClick = { visit(destination.copy(kind = "album", tag = album.album, feedId = album.feedId)) },
        )
    }
}
