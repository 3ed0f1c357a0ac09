/*
 * Draws the music player's rounded cover card: a headphones placeholder, the episode artwork on
 * top when media covers are enabled, and, when the lyric timeline has lines, a toggle that shows a
 * lyrics preview over the lower part of the card. The toggle reads and writes PlayerControlsState,
 * the preview follows the player held in mediaPlayerState, and both the preview and the top-right
 * button invoke the same onClick.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricTimeline
import ac.mdiq.podcini.lyrics.LyricsPreview
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.NetworkUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import studio.beldavan.podcini.R

internal class MusicPlayerCover(
    private val episode: Episode,
    private val lyricTimeline: LyricTimeline,
    private val playerState: PlayerControlsState,
    private val onClick: () -> Unit,
    private val mediaPlayerState: State<MediaPlayerBase?>
)  : @Composable (Modifier, Dp) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier, itemHeight: Dp) {
        // The clip comes before the background, so the container colour, the artwork and the
        // overlays all follow the extraLarge rounded shape.
        Box(Modifier
            .then(modifier)
            .height(itemHeight)
            .clip(MaterialTheme.shapes.extraLarge)
            .background(MaterialTheme.colorScheme.secondaryContainer),
            contentAlignment = Alignment.Center
        ) {
            // Box children draw in order, so this placeholder stays visible until the artwork
            // draws over it, and it remains if covers are turned off.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.archive_headphones), null,
                modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.onSecondaryContainer)

            if (LocalShowMediaCovers.current) {
                // matchParentSize sizes the image to the Box without changing the Box's own
                // measured size, and Crop fills it without letterboxing.
                AsyncImage(model = episode.imageLocation(), contentDescription = null,
                    imageLoader = NetworkUtils.getImageLoader(),
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop)
            }

            if (lyricTimeline.lines.isNotEmpty()) {
                // Reading mediaPlayerState.value here makes the preview recompose when the player
                // instance changes; the preview takes the bottom 80% of the card's height.
                if (playerState.showMusicLyrics) LyricsPreview(episode, mediaPlayerState.value, Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth().fillMaxHeight(0.8f), true, lyricTimeline, onClick = onClick)
                // remember keeps one bound reference to updateMusicLyrics per playerState, so the
                // toggle gets a stable callback across recompositions.
                IconToggleButton(playerState.showMusicLyrics, onCheckedChange = remember(playerState) { playerState::updateMusicLyrics },
                    modifier = Modifier.align(Alignment.TopStart).padding(4.dp),
                    colors = IconButtonDefaults.iconToggleButtonColors(containerColor = Color.Black.copy(alpha = 0.65f),
                        contentColor = Color.White,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = Color.White.copy(alpha = 0.38f),
                        checkedContainerColor = Color.White.copy(alpha = 0.92f),
                        checkedContentColor = Color.Black,
                    )) { playerState.MusicLyricsButton() }
            }
            // The expand button is shown whether or not lyrics exist and shares onClick with the
            // lyrics preview.
            IconButton(onClick = onClick, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Black.copy(alpha = 0.6f),
                    contentColor = Color.White,
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.White.copy(alpha = 0.38f)
                )
            ) {   Icon(imageVector = ImageVector.vectorResource(id = R.drawable.baseline_maximize_24), contentDescription = null) }
        }
    }
}
