/*
 * Composes a scrollable, top-aligned column with one EpisodeActionRow per play queue in list, each
 * titled with the queue's display name and showing the playlist-remove icon. Each row's click
 * handler is an EpisodeActionSheetLambda25 built from that queue, the episode and function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.datastore.getDisplayName
import studio.beldavan.podcini.R

class EpisodeActionSheetLambda18(
    val list: java.util.ArrayList<PlayQueue>,
    val episode: Episode,
    val function: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // verticalScroll lets the column scroll when there are more queue rows than the sheet can
        // show.
        Column(
            modifier =
                Modifier.verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement =
                Arrangement.Top,
            horizontalAlignment =
                Alignment.Start
        ) {
            // An empty list yields an empty column, and rows appear in the list's iteration order.
            for (queue in list) {
                val displayName = getDisplayName(queue)
                // Keyed on episode, function and queue, so each row reuses the same handler object
                // across recompositions until one of those three changes.
                val onClick = remember(episode, function, queue) {
                    EpisodeActionSheetLambda25(queue, function, episode)
                }
                EpisodeActionRow(
                    title = displayName,
                    iconRes = R.drawable.ic_playlist_remove,
                    onClick = onClick
                )
            }
        }
    }
}
