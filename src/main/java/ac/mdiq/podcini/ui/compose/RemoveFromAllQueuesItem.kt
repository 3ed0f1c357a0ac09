/*
 * Renders a clickable menu row for removing episodes from every queue. On click it forwards the
 * callback, the episode selection and two shared mutable states to onRemoveFromAllQueues. Nothing
 * is drawn while hidden is true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

@Composable
fun RemoveFromAllQueuesItem(hidden: Boolean,modifier: Modifier,onAction: (EpisodeSelection)->Unit,selection: EpisodeSelection,
                                          helperCallState: MutableState<Any?>, menuTextState: MutableState<Any?>) {
    if (!hidden) {
        // Rebuilt only when onAction or selection changes, so a click always uses the latest
        // callback and selection, while unchanged inputs keep the same lambda across
        // recompositions.
        val onClick: () -> Unit = remember(onAction, selection) {
            {
                onRemoveFromAllQueues(onAction, selection, helperCallState, menuTextState)
            }
        }
        Row(modifier = modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Both the icon's description and the label come from string resources, so they follow
            // the device locale.
            Icon(ImageVector.vectorResource(id = R.drawable.ic_playlist_remove), contentDescription = stringResource(id = R.string.remove_from_cur_queue))
            Text(text = stringResource(id = R.string.remove_from_all_queues))
        }
    }
}
