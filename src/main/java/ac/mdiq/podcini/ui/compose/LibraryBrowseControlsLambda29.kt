/*
 * Composes browse buttons for an episode: one for each distinct non-blank name taken from the
 * artist and the feed's author, then an album button when the album is not blank. Names are
 * deduplicated by libraryKey. Each button's click action is remembered and rebuilt only when its
 * name or the episode changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda22
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda24

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import java.util.ArrayList
import java.util.HashSet

class LibraryBrowseControlsLambda29(val episode: Episode) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val intValue = o2 as Int
        // When bits 0x11 of the changed flags equal 16, nothing changed, so the composer may skip
        // to the group end.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val artist: String = episode.artist
            val author: String? = episode.feed?.author
            // A missing feed or author becomes an empty string, which the blank check below drops.
            val names: List<String> = listOf(artist, if (author == null) "" else author)
            val visibleNames: ArrayList<String> = ArrayList<String>()
            for (name in names) {
                if (!name.isBlank()) {
                    visibleNames.add(name)
                }
            }
            // keep only the first name for each library key
            val library: HashSet<String> = HashSet<String>()
            val uniqueNames: ArrayList<String> = ArrayList<String>()
            for (name in visibleNames) {
                // HashSet.add returns false for a repeated key, so if the artist and the author
                // map to the same key, only the artist's button appears.
                if (library.add(libraryKey(name))) {
                    uniqueNames.add(name)
                }
            }
            // A replace group wraps the loop because the number of buttons varies with the data.
            composer.startReplaceGroup(1935941014)
            for (name in uniqueNames) {
                val changed = composer.changed(name)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = FeedsSettingsScreenLambda22(name, 1)
                    composer.updateRememberedValue(onClick)
                }
                TextButton(onClick as () -> Unit, null, false, null, null, null,
                    rememberComposableLambda(-817753272, true, LibraryBrowseControlsLambda53(name), composer),
                    composer, 805306368, 510)
            }
            composer.endReplaceGroup()
            // Both branches start a replace group, each with a different key, so the single
            // endReplaceGroup below always balances it.
            if (!episode.album.isBlank()) {
                composer.startReplaceGroup(1935947248)
                val changedInstance = composer.changedInstance(episode)
                var onAlbumClick = composer.rememberedValue()
                if (changedInstance || onAlbumClick === Composer.Empty) {
                    onAlbumClick = FeedsSettingsScreenLambda24(episode, 1)
                    composer.updateRememberedValue(onAlbumClick)
                }
                TextButton(onAlbumClick as () -> Unit, null, false, null, null, null,
                    rememberComposableLambda(-1874930813, true, LibraryBrowseControlsLambda55(episode), composer),
                    composer, 805306368, 510)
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
