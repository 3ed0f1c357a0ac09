/*
 * Callback that starts a save-file request whose suggested name is the song title plus an
 * extension; the chosen location goes to the launcher's callback.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/** Asks where to save the lyrics, as `.lrc` when timed and `.txt` otherwise. */
internal class LyricsPanelExportLauncher(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val song: Song,
    private val message: MutableState<String?>,
    private val lyricsState: MutableState<Lyrics?>
) : () -> Unit {
    override fun invoke() {
        message.value = ""
        // Null lyrics count as untimed, so title "Intro" gives "Intro.txt".
        val extension = if (lyricsState.value?.timed == true) ".lrc" else ".txt"
        launcher.launch(song.tags.title + extension)
    }
}
