/*
 * The listening screen's session edits: undo puts back the session that the last replacement
 * saved, and OrderingList is the edit-mode list of a queue's episodes, where each row moves up or
 * down one place or leaves the queue. A move renumbers the queue's entries in the new order in one
 * write (QueueEntryPositionUpdate), so the episode lists reading the entries follow it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.QueueEntryPositionUpdate
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.removeFromQueue
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.undoListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores the session saved by the last replacement when queue (the active session) still offers
 * it; returns whether the session changed.
 */
suspend fun undo(queue: PlayQueue): Boolean {
    if (!queue.undoAvailable) return false
    return withContext(Dispatchers.IO) { undoListeningQueue(null) }
}

/**
 * Writes the order of episodeIds as the positions of actQueue's entries; entries of episodes not
 * in the list keep their place after the listed ones.
 */
internal suspend fun writeQueueOrder(actQueue: PlayQueue, episodeIds: List<Long>) {
    val db = realm
    val entries = db.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", actQueue.id).find()
    val byEpisode = entries.associateBy { it.episodeId }
    val ordered = episodeIds.mapNotNull { byEpisode[it]?.id }
    val rest = entries.map { it.id }.filter { it !in ordered }
    db.write(QueueEntryPositionUpdate(ArrayList(ordered + rest)))
}

/**
 * The ordering list of edit mode: episodeList in queue order, each row with move up, move down and
 * remove. The shown order changes at once and is written in the background.
 */
@Composable
fun OrderingList(episodeList: List<Episode>, actQueue: PlayQueue) {
    var order by remember { mutableStateOf(episodeList) }
    LaunchedEffect(episodeList) { order = episodeList }

    fun move(from: Int, to: Int) {
        if (from !in order.indices || to !in order.indices) return
        val moved = order.toMutableList().apply { add(to, removeAt(from)) }
        order = moved
        runOnIOScope { writeQueueOrder(actQueue, moved.map { it.id }) }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        itemsIndexed(order, key = { _, e -> e.id }) { index, episode ->
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(episode.title ?: "", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2, overflow = TextOverflow.Ellipsis)
                IconButton(onClick = { move(index, index - 1) }, enabled = index > 0) { PlaylistMoveUpIcon(episode)() }
                IconButton(onClick = { move(index, index + 1) }, enabled = index < order.lastIndex) { PlaylistMoveDownIcon(episode)() }
                IconButton(onClick = {
                    order = order.filter { it.id != episode.id }
                    runOnIOScope { removeFromQueue(actQueue, listOf(episode)) }
                }) { PlaylistRemoveIcon(episode)() }
            }
        }
    }
}
