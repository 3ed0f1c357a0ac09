/*
 * Draws one podcast as a row in a lazy list. The index picks the row, and its title, author and
 * image go to the list-row composable, with a tap action that is remembered against visit, row and
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class LibraryBrowserPodcastRow(private val destination: LibraryDestination, private val items: List<PodcastRow>, private val visit: (String) -> Unit) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer?, int: Int) {
        val podcastRow = items[index]
        val coverTapAction = remember(visit, podcastRow, destination) { LibraryBrowserPodcastRowTapAction(visit, podcastRow, destination) }

        // The full path is needed because PodcastRow in this file already names the imported
        // storage.library data type, which the unqualified call would refer to.
        ac.mdiq.podcini.ui.compose.PodcastRow(
            title = podcastRow.title,
            subtitle = podcastRow.author,
            imageModel =podcastRow.image,
            onClick = coverTapAction)

    }
}
