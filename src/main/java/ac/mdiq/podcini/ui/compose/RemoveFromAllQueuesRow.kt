/*
 * Draws a tappable row for removing from every queue. A tap calls episodeSpeedDialOnSelected with
 * the shared selection and option states and onSelect, and then hands the fixed selection to
 * speedDialAction9 through runOnIOScope. Unlike the enqueue row, it never touches any dialog
 * state, and the selection it acts on is fixed when the row is constructed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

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

class RemoveFromAllQueuesRow(
    private val hideRow: Boolean,
    private val modifier: Modifier,
    private val onSelect: (Episode) -> Unit,
    private val selection: EpisodeSelection,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?> )  {
    @Composable
    operator fun invoke() {
        // The speed-dial hook is an ordinary call made before runOnIOScope is even reached, so
        // whatever it does with selectionState and optionState happens first; hideRow works as in
        // the enqueue row, being fixed per instance.
        if (!hideRow) Row(modifier = modifier.clickable(onClick = {
            episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
            runOnIOScope { speedDialAction9(selection) }
        }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_remove), contentDescription = stringResource(R.string.remove_from_cur_queue))
            Text(stringResource(R.string.remove_from_all_queues))
        }
    }
}
