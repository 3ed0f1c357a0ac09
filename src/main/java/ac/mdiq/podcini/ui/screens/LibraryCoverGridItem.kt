/*
 * Renders one podcast cover cell in a lazy grid from the row's title, author and image. Its click
 * handler is remembered on visit, podcast and destination, so it is rebuilt only when one of them
 * changes. The grid calls invoke with scope, index, composer and change flags, and invoke forwards
 * them to the stored composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class LibraryCoverGridItem(
    private val destination: LibraryDestination,
    private val items: List<PodcastRow>,
    private val visit: (PodcastRow) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    // Compiled, this composable item lambda takes the same arguments as invoke
    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { p2 ->
        val podcast = items[p2]
        val click = remember(visit, podcast, destination) { LibraryCoverClick(visit, podcast, destination) }
        LibraryCover(podcast.title, podcast.author, podcast.image, click)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        (content as Function4<LazyGridItemScope, Int, Composer, Int, Unit>)(p1, p2, p3, p4)
    }
}
