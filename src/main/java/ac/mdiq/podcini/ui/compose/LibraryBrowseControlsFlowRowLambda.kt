/*
 * Fills a flow row with text buttons for an episode: one per distinct creator, then one for the
 * album when it is not blank. Each click callback is remembered in its slot and rebuilt only when
 * its input changes, so recomposition reuses it. Creator buttons use
 * LibraryBrowseControlsPlainLambda and LibraryBrowseControlsLabelLambda2, and the album button
 * uses LibraryBrowseControlsAlbumLambda and LibraryBrowseControlsLabelLambda3.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

class LibraryBrowseControlsFlowRowLambda(
    private val episode: Episode
) : (Any?, Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as FlowRowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // Artist and feed author, blanks dropped, duplicates by library key dropped
            val creators = listOf(episode.artist, episode.feed?.author ?: "")
                .filter { !it.isBlank() }
                .distinctBy { libraryKey(it) }

            // The loop has its own group, so the count of creator buttons can change between
            // compositions inside it. For example, it shows one button when the feed author is
            // blank or has the same library key as the artist.
            composer.startReplaceGroup(1935941014)
            for (creator in creators) {
                val creatorChanged = composer.changed(creator)
                var onClick = composer.rememberedValue()
                if (creatorChanged || onClick === Composer.Companion.Empty) {
                    onClick = LibraryBrowseControlsPlainLambda(creator)
                    composer.updateRememberedValue(onClick)
                }
                TextButton(onClick as () -> Unit, null, false, null, null, null, rememberComposableLambda(-817753272, true, LibraryBrowseControlsLabelLambda2(creator), composer), composer, 805306368, 510)
            }
            composer.endReplaceGroup()
            // Both branches open a group with different keys and share the endReplaceGroup below,
            // so the album button's slot stays apart from the empty branch.
            if (!episode.album.isBlank()) {
                composer.startReplaceGroup(1935947248)
                val episodeChanged = composer.changedInstance(this.episode)
                var onAlbumClick = composer.rememberedValue()
                if (episodeChanged || onAlbumClick === Composer.Companion.Empty) {
                    onAlbumClick = LibraryBrowseControlsAlbumLambda(this.episode)
                    composer.updateRememberedValue(onAlbumClick)
                }
                TextButton(onAlbumClick as () -> Unit, null, false, null, null, null, rememberComposableLambda(-1874930813, true, LibraryBrowseControlsLabelLambda3(this.episode), composer), composer, 805306368, 510)
            } else {
                composer.startReplaceGroup(-114972761)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
