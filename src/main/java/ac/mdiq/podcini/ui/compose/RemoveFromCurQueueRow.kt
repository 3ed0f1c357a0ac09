/*
 * Draws a row that is always visible, with no hideRow flag, so a caller that wants it hidden must
 * leave it out of composition. Its click handler is a RemoveFromQueueAction built from the same
 * callback, selection, target queue and shared states, which keeps all click logic out of the
 * layout code.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

class RemoveFromCurQueueRow(
    private val modifier: Modifier,
    private val onSelect: (Episode) -> Unit,
    private val selection: EpisodeSelection,
    private val queue: PlayQueue,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?> )  {
    @Composable
    operator fun invoke() {
        // Because the action is passed straight in as onClick, RemoveFromQueueAction must itself
        // be a () -> Unit. A fresh instance is built on every recomposition, so it always holds
        // the current queue and selection.
        Row(modifier = modifier.clickable(onClick = RemoveFromQueueAction(onSelect, selection, queue, selectionState, optionState)),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_remove), contentDescription = stringResource(R.string.remove_from_cur_queue))
            Text(stringResource(R.string.remove_from_cur_queue))
        }
    }
}
