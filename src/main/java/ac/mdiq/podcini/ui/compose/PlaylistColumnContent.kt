/*
 * Shows a scrollable column of the playlists held in the given state, under a header text, with
 * one row per playlist that passes sids and that playlist to addToPlaylistDialog and then calls
 * onClose.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistColumnContent(private val ids: MutableState<List<PlayQueue>>, private val sids: List<Long>, private val onClose: () -> Unit): @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // An empty list still shows the header, with the empty-playlist message in place of
            // the hint.
            Text(stringResource(if (ids.value.isEmpty()) R.string.episode_playlist_empty else R.string.playlist_reference_hint), style = MaterialTheme.typography.bodyMedium)
            ids.value.forEach { q ->
                EpisodeActionRow(getDisplayName(q), R.drawable.ic_playlist_play) {
                    // onClose runs only after the dialog call returns, so closing follows the
                    // hand-off.
                    addToPlaylistDialog(sids, q)
                    onClose()
                }
            }
        }
    }
}
