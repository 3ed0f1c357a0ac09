/*
 * Lays out an episode's metadata links in a flow row: one button per distinct author name and one
 * for the album, each opening the library at an author or album destination.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class LibraryBrowseControlsLambda46(private val episode: Episode) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The mask 17 covers the force bit and the scope's bits, so with changed = 16 the test is
        // false and the composer may skip the row.
        if (composer.shouldExecute(
                (changed and 17) != 16,
                changed and 1
            )
        ) {
            // Blank names are dropped first, so a null feed, which gives an empty author, adds
            // nothing; names with the same libraryKey as an earlier one are then dropped, so an
            // artist matching the author shows once.
            listOf(episode.artist, episode.feed?.author.orEmpty()).filter { it.isNotBlank() }.distinctBy { it.libraryKey() }
                .forEach {
                    TextButton(onClick = { openLibrary(LibraryDestination("author", it)) }) {
                        Text(text = it, modifier = Modifier.widthIn(max = 220.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            // A blank album adds no button; author buttons are capped at 220 dp and the album at
            // 180 dp, each cut to one ellipsised line.
            if (episode.album.isNotBlank())
                TextButton(onClick = { openLibrary(LibraryDestination("album", episode.album)) }) {
                    Text(text = episode.album, modifier = Modifier.widthIn(max = 180.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
        } else composer.skipToGroupEnd()
    }
}
