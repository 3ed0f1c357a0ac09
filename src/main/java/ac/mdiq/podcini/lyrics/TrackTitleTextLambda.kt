/*
 * Composable that shows the title of the track attached to the captured lyrics as Text.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TrackTitleTextLambda(private val lyrics: Lyrics) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(lyrics.track.title)
    }
}
