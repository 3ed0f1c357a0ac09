/*
 * Lazy-list row for a play queue that shows the queue's name under a kind overline and opens the
 * queue when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class QueueRow(private val items: List<*>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a PlayQueue, or this cast throws ClassCastException.
        val playlist = items[index] as PlayQueue
        // Remembering per playlist keeps the row's click lambda stable across recompositions and
        // replaces it only when the playlist changes.
        val click = remember(playlist) { OpenQueueAction(playlist) }
        ListItem(
            headlineContent = QueueNameText(playlist),
            overlineContent = QueueKindText(playlist),
            modifier = Modifier.clickable(onClick = click),
        )
    }
}
