/*
 * Draws one full-width row for the current episode: artwork, title and artist on the left, then a
 * play/pause button and an open-player button. Both the left area and the last button call
 * onOpenPlayer. The play/pause handler is built from the episode, index and two mutable states. It
 * is disabled while isLoadingState is true. Its icon reads isPlayingState, isLoadingState and
 * menuState.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun CurrentItemPlayerRow(
    episode: Episode,
    isPlayingState: MutableState<Boolean>,
    index: Int,
    dismissedState: MutableState<Boolean>,
    isLoadingState: State<Boolean>,
    menuState: State<Boolean>,
    onOpenPlayer: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this block all the width the two buttons leave, so long text is cut
        // with an ellipsis instead of pushing the buttons out of the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    onClickLabel = stringResource(R.string.archive_open_player),
                    role = Role.Companion.Button,
                    onClick = onOpenPlayer
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArchiveArtwork(episode, modifier = Modifier.size(48.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title falls back to a string resource, so the line is never empty for
                // that reason alone.
                Text(episode.title ?: stringResource(R.string.archive_no_title),
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium)
                // ifBlank also treats whitespace-only as missing: an artist of "  " shows
                // albumArtist instead.
                Text(episode.artist.ifBlank { episode.albumArtist },
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
        // Reading the value here during composition means a change in loading state recomposes the
        // row and toggles the button.
        val playPauseEnable = !isLoadingState.value
        // The handler is rebuilt only when one of these keys changes. A new episode or index, or a
        // different state object, rebuilds it. Changes to the values inside the states do not.
        val onPlayPause = remember(episode, index, isPlayingState, dismissedState) {
            CurrentItemPlayerAction(episode, index, isPlayingState, dismissedState)
        }
        IconButton(
            onClick = onPlayPause,
            enabled = playPauseEnable,
            content = { CurrentItemPlayerIcon(isPlayingState, isLoadingState, menuState) }
        )
        IconButton(
            onClick = onOpenPlayer,
            content = { OpenPlayerIcon() }
        )
    }
}
