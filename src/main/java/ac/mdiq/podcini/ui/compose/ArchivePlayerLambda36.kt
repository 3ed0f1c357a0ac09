/*
 * Lays out the body of the archive player inside a size-aware box: a reading area fills the space
 * above, and a tappable "up next" row sits at the bottom. The constructor captures the episode,
 * the view model, the callbacks and the player state. The content lambda uses the box's measured
 * size to choose one of three layouts: a music player, a side-by-side transcript and preview, or
 * the two stacked. `invoke` forwards the scope, composer and change flags to that lambda, so an
 * instance can stand wherever a composable block with this receiver is expected.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Holds every value the layout reads. Only `playerState` is read through a state holder, so a
 * change to the current player recomposes the previews.
 */
internal class ArchivePlayerLambda36(
    private val isWide: Boolean,
    private val vm: AVPlayerVM,
    private val playAction: ((Composer, Int) -> Unit)?,
    private val episode: Episode,
    private val onQueueClick: () -> Unit,
    private val onMusicControl: () -> Unit,
    private val index: Int,
    private val onIndexChange: (Int) -> Unit,
    private val onPreviewAction: () -> Unit,
    private val playerState: MutableState<MediaPlayerBase?>,
    private val current: Episode?,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * Runs with the box's measured `maxWidth` and `maxHeight` in scope. Every branch below depends
     * on those constraints.
     */
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val split = maxWidth >= 840.dp && !isWide || (maxWidth >= 600.dp && maxHeight < 600.dp)
        val maxVisionH = maxHeight * 0.52f
        val transcriptBlock = rememberComposableLambda(993215707, true, ArchivePlayerLambda38(vm, playAction))
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Music episodes get the dedicated player only when no `playAction` is supplied. With
            // a `playAction`, music falls through to the transcript layouts.
            if (getLibraryKind(episode) == "music" && playAction == null) {
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    MusicPlayerContent(episode, vm.playerId, onMusicControl, isWide)
                }
            } else if (split) {
                // Gives the two halves equal weight. Each half fills the row's height, and only
                // the transcript half scrolls.
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    Column(Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState())) {
                        transcriptBlock.invoke(currentComposer, 6)
                    }
                    Column(Modifier.weight(1f).fillMaxHeight()) {
                        PlayerReadingPreview(episode, playerState.value, index, onIndexChange, onPreviewAction, onMusicControl)
                    }
                }
            } else {
                // The transcript grows up to `maxVisionH` and scrolls beyond that. The weighted
                // preview column below takes the remaining height.
                Column(Modifier.fillMaxWidth().heightIn(max = maxVisionH).verticalScroll(rememberScrollState())) {
                    transcriptBlock.invoke(currentComposer, 6)
                }
                Column(Modifier.weight(1f).fillMaxWidth()) {
                    PlayerReadingPreview(episode, playerState.value, index, onIndexChange, onPreviewAction, onMusicControl)
                }
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            // The whole row acts as one button that opens the queue. `heightIn` keeps it at least
            // 72dp tall.
            Row(
                Modifier.fillMaxWidth()
                    .clickable(onClickLabel = stringResource(R.string.listening_queue), role = Role.Button, onClick = onQueueClick)
                    .heightIn(min = 72.dp)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no current episode the artwork is skipped, and the text column takes its
                // space.
                if (current != null) {
                    ArchiveArtwork(current, Modifier.size(48.dp))
                }
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(stringResource(R.string.archive_up_next), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
                    val title = if (current != null) current.title else null
                    // A null title, from either a missing episode or an episode without a title,
                    // shows the queue-finished message.
                    Text(title ?: stringResource(R.string.archive_queue_finished), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
                    // Tries the artist first, then the feed title, then the parent title, keeping
                    // the first that is non-blank. A null artist fails the `== false` test and so
                    // moves on to the next choice.
                    val subtitle = if (current != null) run {
                        current.artist.takeIf { it?.isBlank() == false }
                            ?: (current.feed?.title?.takeIf { !it.isBlank() }
                                ?: current.parentTitle?.takeIf {
                                    !it.isBlank()
                                })
                    } else {
                        null
                    }
                    // When every candidate is null or blank, the subtitle line is left out
                    // entirely rather than shown empty.
                    if (subtitle != null) {
                        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The icon is decorative. The row's click label already names the action.
                Icon(ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // A composable lambda with a receiver is compiled to a (receiver, Composer, Int) function.
        @Suppress("UNCHECKED_CAST")
        (content as (BoxWithConstraintsScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
