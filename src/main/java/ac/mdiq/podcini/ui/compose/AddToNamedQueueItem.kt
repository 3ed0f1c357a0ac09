/*
 * Renders a clickable menu row whose label names a given play queue. On click it passes the
 * callback, the selection and the two shared mutable states to onAddToNamedQueue. The queue state
 * feeds only the label and is not handed to the click handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

@Composable
fun AddToNamedQueueItem(hidden: Boolean,modifier: Modifier,onAction: (EpisodeSelection)->Unit,selection: EpisodeSelection,queue: State<PlayQueue>,
                                          helperCallState: MutableState<Any?>, menuTextState: MutableState<Any?>) {
    // With hidden set, the composable emits nothing at all.
    if (!hidden) {
        // Keyed on onAction and selection, so a new lambda is built only when one of them changes.
        val onClick: () -> Unit = remember(onAction, selection) {
            {
                onAddToNamedQueue(onAction, selection, helperCallState, menuTextState)
            }
        }
        Row(modifier = modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(ImageVector.vectorResource(id = R.drawable.ic_playlist_play), contentDescription = null)
            // Reading queue.value during composition subscribes this row to that state, so the
            // label recomposes with the new display name whenever the state's value is replaced.
            Text(text = stringResource(R.string.archive_add_named_queue, getDisplayName(queue.value)))
        }
    }
}
