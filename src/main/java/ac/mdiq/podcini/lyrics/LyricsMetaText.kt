/*
 * Builds one metadata line for a lyrics entry from artist, album, duration, a localized source
 * label and a timing kind, joined with middle dots.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
internal fun LyricsMetaText(lyrics: Lyrics) {
    val track = lyrics.track
    val artist = track.artist
    val album = track.album
    // A zero or negative duration gives an empty string, which the blank filter below drops.
    val duration = if (track.duration > 0) timeLabel(track.duration) else ""
    val sourceValue = lyrics.source
    val source =
        when {
            // Sources of the form file.ext show the extension in upper case, so file.lrc shows
            // LRC; an unrecognized source is shown as stored.
            sourceValue.startsWith("file.") -> stringResource(R.string.lyrics_file, sourceValue.substringAfter('.').uppercase())
            sourceValue == "embedded" -> stringResource(R.string.lyrics_embedded)
            sourceValue == "manual" -> stringResource(R.string.lyrics_manual)
            sourceValue == "import" -> stringResource(R.string.lyrics_imported)
            else -> sourceValue
        }
    val kind =
        stringResource(
            when {
                lyrics.instrumental -> R.string.lyrics_instrumental
                lyrics.wordTimed -> R.string.lyrics_word
                lyrics.timed -> R.string.lyrics_line
                else -> R.string.lyrics_plain
            },
        )
    // Blank parts are removed before joining, so a missing album leaves no doubled separator.
    Text(listOf(artist, album, duration, source, kind).filter { it.isNotBlank() }.joinToString(" · "))
}
