/*
 * Draws a tappable icon-and-label row for adding to the queue. A tap first calls
 * episodeSpeedDialOnSelected with the shared selection and option states and onSelect, and then
 * sets dialogOpen to true for whatever observes that state. The caller owns all three MutableState
 * values; this class writes only dialogOpen and passes the other two on.
 */
package ac.mdiq.podcini.ui.compose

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

class EnqueueRow(
    private val hideRow: Boolean,
    private val modifier: Modifier,
    private val onSelect: (Episode) -> Unit,
    private val dialogOpen: MutableState<Boolean>,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?>) {
    @Composable
    operator fun invoke() {
        // hideRow is a plain constructor value rather than state, so the row appears or disappears
        // only when the caller builds a new instance with a different flag; when true, nothing is
        // emitted and nothing can be clicked.
        if (!hideRow) Row(modifier = modifier.clickable(onClick = {
            episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
            dialogOpen.value = true
        }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = stringResource(R.string.enqueue))
            Text(stringResource(R.string.add_to_queue))
        }
    }
}
