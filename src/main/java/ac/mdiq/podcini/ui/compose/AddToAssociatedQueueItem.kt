/*
 * Draws one tappable menu row, an icon then a label, that on click hands the action callback, the
 * current episode selection and two shared mutable states to onAddToAssociatedQueue. The row
 * itself holds no state and never reads the states it passes on.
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
fun AddToAssociatedQueueItem(hidden: Boolean,modifier: Modifier,onAction: (EpisodeSelection)->Unit,selection: EpisodeSelection,
                                          helperCallState: MutableState<Any?>, menuTextState: MutableState<Any?>) {
    // When hidden is true nothing is emitted, so the row takes no space and cannot be clicked.
    if (!hidden) {
        // The click lambda is rebuilt only when onAction or selection changes, so all other
        // recompositions reuse one instance.
        val onClick: () -> Unit = remember(onAction, selection) {
            {
                onAddToAssociatedQueue(onAction, selection, helperCallState, menuTextState)
            }
        }
        Row(modifier = modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description of its own, so the label text beside it is what
            // accessibility services read for the row.
            Icon(ImageVector.vectorResource(id = R.drawable.ic_playlist_play), contentDescription = null)
            Text(text = stringResource(id = R.string.add_to_associated_queue))
        }
    }
}
