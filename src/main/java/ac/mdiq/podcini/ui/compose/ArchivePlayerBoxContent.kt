/*
 * Lays out the player screen's archive body inside a BoxWithConstraints, choosing one of three
 * layouts from the available size, the episode's library kind and whether a playerAction is
 * supplied. Music episodes without a playerAction get the full music player. Otherwise the shared
 * controls sit beside the reading preview in two columns, or are stacked above it. Every branch
 * ends with a divider and an "up next" row that opens the queue. Position changes, preview taps
 * and album picks are passed back to the caller through the supplied callbacks and pendingState
 * rather than handled here.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
internal fun BoxWithConstraintsScope.ArchivePlayerBoxContent(
    singlePane: Boolean,
    vm: AVPlayerVM,
    playerAction: (@Composable () -> Unit)?,
    episode: Episode,
    onQueueClick: () -> Unit,
    onMediaClick: () -> Unit,
    pendingState: MutableState<Long?>,
    position: Int,
    onPositionChange: (Int) -> Unit,
    onPreviewClick: () -> Unit,
    playerState: State<MediaPlayerBase?>,
    nextEpisode: Episode?,
) {
    // Wide or short screens show the controls beside the reading preview
    val twoPane = maxWidth >= 840.dp && !singlePane ||
        (maxWidth >= 600.dp && maxHeight < 600.dp)
    // Only the stacked layout uses this cap. For example, with maxHeight 800.dp the controls may
    // grow to 416.dp before they scroll.
    val controlsMaxHeight = maxHeight * 0.52f
    // The controls are built as one lambda so the two-column and stacked branches place the same
    // content.
    val controls: @Composable () -> Unit = {
        ArchivePlayerControls(vm, playerAction)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This check comes before twoPane, so a music episode without a playerAction always gets
        // MusicPlayerContent, whatever the screen size.
        if (episode.getLibraryKind() == "music" && playerAction == null) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                val backCover = vm.playerId
                // Keying remember on pendingState rebuilds the lambda only when the caller passes
                // a different state holder. The lambda only stores the picked media id for the
                // caller to act on.
                val onAlbumPreviewClick = remember(pendingState) {
                    { mediaId: Long ->
                        pendingState.value = mediaId
                    }
                }
                // The Boolean playerId becomes 1 or 0 for MusicPlayerContent's second argument.
                MusicPlayerContent(episode, if (backCover) 1 else 0, onMediaClick, onQueueClick, singlePane, onAlbumPreviewClick)
            }
        } else if (twoPane) {
            // weight(1f) gives this row all the height left after the divider and the up-next row.
            // Its two children each have weight(1f), so they split the width equally after the
            // 16.dp gap.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
                content = {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(1f)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // Only the controls column scrolls. The reading preview gets the full
                        // fixed height of its column.
                        controls()
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(1f),
                    ) {
                        PlayerReadingPreview(episode, playerState.value, position, onPositionChange, onPreviewClick, onMediaClick)
                    }
                }
            )
        } else {
            // The controls column has no weight, so Column measures it first, at up to
            // controlsMaxHeight, and scrolls any overflow. The weighted preview below then takes
            // whatever height remains.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = controlsMaxHeight)
                    .verticalScroll(rememberScrollState()),
            ) {
                controls()
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                PlayerReadingPreview(episode, playerState.value, position, onPositionChange, onPreviewClick, onMediaClick)
            }
        }
        // The divider and the up-next row are outside the if/else, so they appear under all three
        // layouts.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        // The whole row is one button that calls onQueueClick. The click label names the queue for
        // accessibility services, and the row is at least 72.dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClickLabel = stringResource(R.string.listening_queue),
                    role = Role.Button,
                    onClick = onQueueClick,
                )
                .heightIn(min = 72.dp)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The artwork is left out when the queue has no next episode, and the text column's
            // weight then widens to fill the space.
            nextEpisode?.let { ArchiveArtwork(it, Modifier.size(48.dp)) }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = stringResource(R.string.archive_up_next),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
                // A null nextEpisode shows the queue-finished message instead of a title.
                Text(
                    text = nextEpisode?.title ?: stringResource(R.string.archive_queue_finished),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The subtitle is the first non-blank value among artist, feed title and
                // parentTitle. With no next episode, or when all three are blank, it is null and
                // the line is omitted.
                val nextSubtitle = nextEpisode?.artist?.takeIf { it.isNotBlank() }
                    ?: nextEpisode?.feed?.title?.takeIf { it.isNotBlank() }
                    ?: nextEpisode?.parentTitle?.takeIf { it.isNotBlank() }
                if (nextSubtitle != null) {
                    Text(
                        text = nextSubtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The icon has a null contentDescription because the row's click label already
            // describes the action.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_play),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
