/*
 * Draws one play queue row with the queue name as a single-line, ellipsized headline and two id
 * labels above it. A click starts the queue's player and then calls closeDrawerGlobally.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class PlayQueueItem(private val items: List<PlayQueue>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val pq = items[index]
        // The click handler is remembered per queue.
        ListItem(
            headlineContent = { Text(remember(pq) { pq.name }, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            overlineContent = {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The first label passes the queue's id through getCachedId, and the second
                    // passes its rootGroupId.
                    Text(getCachedId(pq.id), style = CustomTextStyles.labelCustom)
                    Text(getCachedId(pq.rootGroupId), style = CustomTextStyles.labelCustom)
                }
            },
            modifier = Modifier.clickable(onClick = remember(pq) {{
                // The player is started first, and the drawer call follows within the same click.
                pq.startPlayer(true)
                closeDrawerGlobally()
            } }),
        )
    }
}
