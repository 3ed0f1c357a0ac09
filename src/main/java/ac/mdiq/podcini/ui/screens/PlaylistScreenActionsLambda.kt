/*
 * Draws the action buttons in the top bar. A reorder control appears for a non-smart queue, and it
 * becomes a Done text button while reordering is on. An overflow menu follows, and it is left out
 * for both favourites playlists.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.EpisodeScreenLambda24
import studio.beldavan.podcini.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Reorder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

class PlaylistScreenActionsLambda(
    private val items: List<Episode>,
    private val podcastFavourites: Boolean,
    private val trackFavourites: Boolean,
    private val playQueue: State<PlayQueue?>,
    private val editing: MutableState<Boolean>,
    private val menuExpanded: MutableState<Boolean>,
    private val queueId: Long,
    private val editRules: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>
): Function3<RowScope?, Composer?, Int, Unit> {
    override fun invoke(p1: RowScope?, p2: Composer?, iVal: Int) {
        // smart == false is false for a null queue, so no reorder control shows until the queue
        // loads. Keeping editing.value in the test keeps Done visible after the list shrinks: with
        // items.size 1 and editing on, Done still shows, while with editing off the Reorder icon
        // needs at least two items.
        if (playQueue.value?.smart == false && (editing.value || items.size > 1)) {
            if (editing.value)
                TextButton(onClick = AVPlayerScreenLambda70(editing)) { Text(stringResource(R.string.done)) }
            else IconButton(PlaylistScreenLambda22(editing)) { Icon(Icons.Default.Reorder, contentDescription = "other") }
        }
        if (!podcastFavourites && !trackFavourites) Box(contentAlignment = Alignment.TopStart) {
            // The menu button is disabled while the queue is null, but the DropdownMenu below
            // still follows menuExpanded.
            IconButton(AVPlayerScreenLambda72(menuExpanded), enabled = playQueue.value != null) {
                Icon(Icons.Default.MoreVert, contentDescription = "more")
            }
            // Dismissal and the menu content share menuExpanded; the content also receives
            // editRules and detailState, the same holders the body reads for its smart-queue
            // action and header.
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = EpisodeScreenLambda24(menuExpanded),
                content = rememberComposableLambda(-1399194254, true, PlaylistScreenLambda25(queueId, menuExpanded, editRules, detailState), p2, 54))
        }
    }

}
