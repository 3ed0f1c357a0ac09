/*
 * Lays out the archive player screen, choosing from the space available among a music-only layout,
 * a side-by-side player and reading preview, or a stacked player over the preview. The class
 * captures the episode, view model, callbacks and shared state, and calling invoke inside a
 * BoxWithConstraintsScope reads maxWidth and maxHeight to pick the branch. Both non-music branches
 * end with a divider and an up-next row that opens the queue when tapped. The reading preview
 * receives the player currently held in stateHolder, and playerState is written only through the
 * music content's callback.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R
import kotlin.text.isBlank

internal class ArchivePlayerLayout(private val isExpanded: Boolean, private val vm: AVPlayerVM,
                                   private val extra: (@Composable () -> Unit)?,
                                   private val episode: Episode,
                                   private val onQueueClick: () -> Unit,
                                   private val onItemAction: () -> Unit,
                                   private val playerState: MutableState<Boolean>,
                                   private val weightedIndex: Int,
                                   private val onPreviewAction: (Episode?) -> Unit,
                                   private val onPreviewClose: () -> Unit,
                                   private val stateHolder: MutableState<MediaPlayerBase>,
                                   private val nextEpisode: Episode?
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Wide when there is room for two columns without expanded mode, or in a short landscape
        // box: 900dp wide and not expanded is wide, 700 by 500dp is wide even when expanded, and
        // 700 by 800dp stacks vertically.
        val isWide = (maxWidth >= 840.dp && !isExpanded) ||
                (maxWidth >= 600.dp && maxHeight < 600.dp)
        // Caps only the stacked player, for example an 800dp tall box gives at most 416dp, leaving
        // the rest for the preview and the up-next row.
        val playerHeight = maxHeight * 0.52f
        // Wrapped once so both the wide and stacked branches render the same left panel, including
        // the optional extra content.
        val content = @Composable { PlayerLeftPanel(vm, extra) }
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Music has a single dedicated layout; never wrap it in the video/text
            // side panel layouts below.
            if (getLibraryKind(episode) == "music" && extra == null) {
                // Weight 1 takes the whole column height, since this branch has no divider or
                // up-next row.
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Keyed on playerState so the same callback instance survives recompositions
                    // until a different state object is passed in.
                    val onPlayerStateChange = remember(playerState) { { value: Boolean -> playerState.value = value } }
                    MusicPlayerContent(
                        episode,
                        vm.playerId,
                        onItemAction,
                        onQueueClick,
                        isExpanded,
                        onPlayerStateChange
                    )
                }
            } else {
                if (isWide) {
                    // Tablet / foldable: video left, reading preview right.
                    Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                        // Scrolls so a tall left panel is not clipped inside its half-width,
                        // full-height column.
                        Column(Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { content() }
                        Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // Reading stateHolder.value here makes this scope recompose whenever a
                            // different player is placed in the holder.
                            PlayerReadingPreview(
                                episode, stateHolder.value,
                                weightedIndex, onPreviewAction,
                                onPreviewClose, onItemAction,
                            )
                        }
                    }
                } else {
                    // Phone portrait: bounded player over the reading excerpt.
                    Column(Modifier.fillMaxWidth().heightIn(max = playerHeight).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { content() }
                    // Weighted children are measured after unweighted ones, so the preview gets
                    // whatever height the bounded player, divider and up-next row leave over.
                    Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        PlayerReadingPreview(
                            episode, stateHolder.value,
                            weightedIndex, onPreviewAction,
                            onPreviewClose, onItemAction,
                        )
                    }
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // The whole row is one button with an accessibility click label, and its minimum
                // height of 72dp keeps it an easy touch target even with short text.
                Row(
                    Modifier.fillMaxWidth()
                        .clickable(onClickLabel = stringResource(R.string.listening_queue), role = Role.Button, onClick = onQueueClick)
                        .heightIn(min = 72.dp)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Artwork appears only when a next episode exists, so with an empty queue the
                    // text column starts at the row's left padding.
                    nextEpisode?.let { ArchiveArtwork(it, Modifier.size(48.dp)) }
                    // When artist, feed title and parent title are all null or blank, no subtitle
                    // Text is emitted and the column holds just two lines.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(stringResource(R.string.archive_up_next), color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium)
                        // Shows the finished message both when there is no next episode and when
                        // that episode has a null title.
                        val queueTitle = nextEpisode?.title
                            ?: stringResource(R.string.archive_queue_finished)
                        Text(queueTitle, overflow = TextOverflow.Ellipsis, maxLines = 1,
                            style = MaterialTheme.typography.titleSmall)
                        // Subtitle falls back from artist to feed title to parent title.
                        (nextEpisode?.artist?.takeUnless(String::isBlank)
                            ?: nextEpisode?.feed?.title?.takeUnless(String::isBlank)
                            ?: nextEpisode?.parentTitle?.takeUnless(String::isBlank))
                            ?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant,
                                overflow = TextOverflow.Ellipsis, maxLines = 1,
                                style = MaterialTheme.typography.bodySmall) }
                    }
                    // The icon has no content description because the row's click label already
                    // describes the action.
                    Icon(ImageVector.vectorResource(R.drawable.ic_playlist_play), null,
                        Modifier.size(24.dp), MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
