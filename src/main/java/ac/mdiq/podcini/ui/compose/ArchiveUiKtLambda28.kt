/*
 * Draws an episode's status as a 24dp icon centred in a Box, with a 36dp circular progress ring
 * behind it while downloading.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn
import studio.beldavan.podcini.R

@Composable
fun EpisodeStatusIcon(
    isDownloading: Boolean,
    isQueued: Boolean,
    progress: Int?,
    isPlayed: Boolean,
    description: String
) {
    Box(contentAlignment = Alignment.Center) {
        // A queued episode shows no ring, even while downloading.
        if (isDownloading && !isQueued) {
            if (progress != null) {
                // Percent is clamped before scaling, so 150 draws a full ring, -5 an empty one and
                // 42 fills 0.42 of it.
                CircularProgressIndicator(
                    progress = { progress.coerceIn(0, 100) / 100f },
                    modifier = Modifier.size(36.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // With no progress value, the ring spins indeterminately.
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                    strokeWidth = 2.dp
                )
            }
        }
        Icon(
            painter = episodeRowPainter(
                when {
                    isPlayed -> R.drawable.ic_check
                    isQueued -> R.drawable.baseline_watch_later_24
                    isDownloading -> R.drawable.ic_cancel
                    else -> R.drawable.ic_download
                },
                0,
            ),
            contentDescription = description,
            modifier = Modifier.size(24.dp)
        )
    }
}
