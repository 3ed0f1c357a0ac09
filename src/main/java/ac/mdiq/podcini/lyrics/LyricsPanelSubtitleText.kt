/*
 * Composable lambda that renders one subtitle line of track details and lyric kind, separated by "
 * · ".
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class LyricsPanelSubtitleText(
    private val lyrics: Lyrics
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val track = lyrics.track
        // Blank parts are dropped and a duration of zero or less becomes "", so artist A, blank
        // album, duration 0 and source S give "A · S · " followed by the kind label.
        Text(listOf(track.artist, track.album, track.duration.takeIf { it > 0 }?.let { timeLabel(it) }.orEmpty(),
            sourceName(lyrics.source),
            when {
                lyrics.instrumental -> stringResource(R.string.lyrics_instrumental)
                lyrics.wordTimed -> stringResource(R.string.lyrics_word)
                lyrics.timed -> stringResource(R.string.lyrics_line)
                else -> stringResource(R.string.lyrics_plain)
            }).filter { it.isNotBlank() }.joinToString(" · "))
    }
}
