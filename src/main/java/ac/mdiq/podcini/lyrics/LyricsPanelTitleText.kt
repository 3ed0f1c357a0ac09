/*
 * Composable lambda that shows the track title of the given lyrics as a plain Material 3 text.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class LyricsPanelTitleText(
    private val lyrics: Lyrics
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(lyrics.track.title)
    }
}
