/*
 * Reads a picked document on the IO dispatcher, parses its text into lyric lines, and passes them
 * as a new Lyrics marked "import" with the song's tags to lyricsPanelEdit with the draft, lookup,
 * baseline and message states. An empty parse or any failure sets the error message instead.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import studio.beldavan.podcini.R

/** Reads a picked lyrics file, parses it, and hands the result to the edit flow. */
suspend fun importLyricsFile(
    song: Song,
    ctx: Context,
    uri: Uri,
    message: MutableIntState,
    draft: MutableState<Lyrics?>,
    lookup: MutableState<Lookup>,
    baseline: MutableState<Map<String, String>>
) {
    try {
        val parsed = withContext(Dispatchers.IO) {
            // A null stream from the resolver becomes an empty result through orEmpty, so it is
            // reported like an unparseable file.
            ctx.contentResolver.openInputStream(uri)?.use { parseLyrics(readLyricText(it)) }.orEmpty()
        }
        if (parsed.isEmpty()) {
            message.intValue = R.string.lyrics_error
            return
        }
        lyricsPanelEdit(
            draft, lookup, baseline, message,
            Lyrics("import", song.tags, parsed)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) { message.intValue = R.string.lyrics_error }
}
