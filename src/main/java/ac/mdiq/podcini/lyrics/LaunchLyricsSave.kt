/*
 * Clears the message and opens a save launcher suggesting a file name made from the song title.
 * The extension follows whether the current lyrics are timed.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class LaunchLyricsSave(private val launcher: ManagedActivityResultLauncher<String, Any?>, private val song: Song, private val textState: MutableState<String>,
                          private val lyricsState: MutableState<Lyrics?>) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        // If timed is true the suffix is ".lrc", so "Song" gives "Song.lrc". Untimed or null
        // lyrics give ".txt".
        val suffix = if (lyricsState.value?.timed == true) ".lrc" else ".txt"
        launcher.launch(song.tags.title + suffix)
    }
}
