/*
 * Lays out the playlist's two action buttons. The play button hands id, playlist state and
 * episodes to playFirstEpisode, and the apply button starts launchEpisodesAction. That call sets
 * showSetOrderDialog to true before launching, and the apply button's enabled check reads the same
 * flag, so the button turns off from the next recomposition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@Composable
fun playlistActionButtons(
    episodes: List<Episode>,
    playlistInfo: State<PlayQueue?>,
    id: Long,
    showSetOrderDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    snackbar: SnackbarHostState,
    nameState: String,
    flowRowScope: FlowRowScope
): Unit {
    Button(
        onClick = { playFirstEpisode(id, playlistInfo, episodes) },
        content = { PlayButtonContent() })
    TextButton(
        enabled = !showSetOrderDialog.value,
        onClick = { launchEpisodesAction(scope, showSetOrderDialog, snackbar, nameState, episodes) },
        content = { ApplyButtonContent() })
}
