/*
 * Composable subtitle for a lyrics result that joins artist, album, duration, source name and
 * lyrics kind with a middle dot.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class SubtitleLambda(private val lyrics: Lyrics) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val track = lyrics.track
        // Blank parts are dropped before joining, so a zero duration or an empty album leaves no
        // stray separator.
        Text(listOf(track.artist, track.album,
            track.duration.takeIf { it > 0 }?.let { timeLabel(it) } ?: "",
            sourceName(lyrics.source),
            stringResource(when {
                lyrics.instrumental -> R.string.lyrics_instrumental
                lyrics.wordTimed -> R.string.lyrics_word
                lyrics.timed -> R.string.lyrics_line
                else -> R.string.lyrics_plain
            }))
            .filter { it.isNotBlank() }.joinToString(" · "))
    }
}
