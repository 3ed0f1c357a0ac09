/*
 * Renders one play queue as a row in the unified search list, passing that queue to the shared
 * headline, supporting-text and click helpers.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class UnifiedSearchQueueItemContent(private val items: List<PlayQueue>) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        // Throws if i is outside items.
        val queue = items[i]
        ListItem(headlineContent = { queueHeadline(queue) }, supportingContent = { queueSupporting(queue) }, modifier = Modifier.clickable(onClick = { queueClick(queue) }))
    }
}
