/*
 * Builds the playlist screen's top bar, titled with the playlist's display name, or the generic
 * playlists label while the queue is still null, and hands all of its state holders on to
 * PlaylistActions for the action buttons.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import ac.mdiq.podcini.storage.model.getDisplayName
import studio.beldavan.podcini.R

@Composable
internal fun PlaylistTopBar(
    playQueueState: State<PlayQueue?>,
    episodes: List<Episode>,
    selectionActive: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    id: Long,
    renameState: MutableState<Boolean>,
    deleteState: MutableState<Boolean>,
) {
    val playlist = playQueueState.value
    // The title is read from playQueueState on each recomposition, so it switches from the
    // fallback label to the real name once the queue loads.
    ArchiveTopBar(playlist?.getDisplayName() ?: stringResource(R.string.library_playlists), showBack = true, actions = {
        PlaylistActions(
            episodes,
            playQueueState,
            selectionActive,
            menuExpanded,
            id,
            renameState,
            deleteState
        )
    }
    )
}
