/*
 * Renders the podcast row at an index as a grid cover; a click copies the current destination with
 * that podcast's title and feed id and keeps every other field.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class PodcastGridItem(
    val destination: ac.mdiq.podcini.storage.model.LibraryDestination,
    val items: List<ac.mdiq.podcini.storage.library.PodcastRow>,
    val visit: (ac.mdiq.podcini.storage.model.LibraryDestination) -> Unit,
) : @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        val row = items[index]
        LibraryCover(
            row.title,
            row.author,
            row.image,
            onClick = { visit(destination.copy(podcastTitle = row.title, feedId = row.feedId)) },
        )
    }
}
