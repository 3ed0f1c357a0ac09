/*
 * Shows the ordering list for the given episode ids and queue by passing both straight to
 * OrderingList.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

@Composable
fun PlaylistOrderingContent(list: List<Long>, queue: PlayQueue) {
    OrderingList(list, queue)
}
