/*
 * Shows an "add to queue" menu row that, when tapped, calls onAddToQueue with three shared mutable
 * states and the action callback. It takes no episode selection, so the handler receives only the
 * states and the callback given here.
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
fun AddToQueueItem(hidden: Boolean,modifier: Modifier,onAction: (EpisodeSelection)->Unit,
                                          helperCallState: MutableState<Any?>, menuTextState: MutableState<Any?>, helperCall2State: MutableState<Any?>) {
    // A hidden item emits no layout and cannot receive clicks.
    if (!hidden) {
        // Keyed on onAction alone, so the same lambda survives recompositions until a different
        // callback arrives.
        val onClick: () -> Unit = remember(onAction) {
            {
                onAddToQueue(helperCallState, menuTextState, helperCall2State, onAction)
            }
        }
        Row(modifier = modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon carries its own content description, and the clickable row merges it with
            // the label text for accessibility services.
            Icon(ImageVector.vectorResource(id = R.drawable.ic_playlist_play), contentDescription = stringResource(id = R.string.enqueue))
            Text(text = stringResource(id = R.string.add_to_queue))
        }
    }
}
