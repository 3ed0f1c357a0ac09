/*
 * Renders a tappable row with a playlist-remove icon and label. A tap first runs
 * episodeSpeedDialOnSelected with the callback and the showMore and showSwipe flags. It then hands
 * an EpisodeSpeedDialQueueAction, built from the selection and the current queue, to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.PlayQueue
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
fun EpisodeRemoveFromQueueItem(modifier: Modifier,
                               onSelected: (Any?) -> Unit,
                               selectedAll: EpisodeSelection, curQueue: PlayQueue, showMore: MutableState<Boolean>, showSwipe: MutableState<Boolean>) {

    // Keyed on onSelected, selectedAll and curQueue, so clickable gets the same lambda across
    // recompositions until one of those three changes.
    val action = remember(onSelected, selectedAll, curQueue) {
        {
            episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
            runOnIOScope(EpisodeSpeedDialQueueAction(selectedAll, curQueue))
        }
    }
    Row(modifier = modifier.clickable(onClick = action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The icon's content description and the visible text use the same string resource.
        Icon(ImageVector.vectorResource(id = R.drawable.ic_playlist_remove), contentDescription = stringResource(R.string.remove_from_cur_queue))
        Text(stringResource(R.string.remove_from_cur_queue))
    }
}
