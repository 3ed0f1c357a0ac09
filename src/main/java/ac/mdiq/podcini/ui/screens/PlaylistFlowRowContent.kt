/*
 * The controls row of a playlist screen (PlaylistScreenContent's FlowRow): a play button that
 * makes the playlist the listening session from its first episode (PlaylistPlayFirst). An empty
 * playlist leaves the button disabled.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

@Composable
fun PlaylistFlowRowContent(queueId: Long, episodes: MutableState<List<Episode>>, queue: State<PlayQueue?>) {
    Button(enabled = episodes.value.isNotEmpty(), onClick = PlaylistPlayFirst(episodes.value, queueId, queue)) {
        Icon(ImageVector.vectorResource(R.drawable.ic_play_24dp), contentDescription = null)
        Text(stringResource(R.string.play_label))
    }
}
