/*
 * Supplies two callbacks. One stores each edited TextFieldValue in a state. The other, given a
 * MutableRealm, renumbers queue entries in the order of listEntryIds. If any renumbered entry has
 * queueId 100000, the PlayQueue with that id is flagged as order-overridden, gets its current
 * position refreshed, and is saved with update().
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import io.github.zentelin.krdb.MutableRealm

internal class FieldOrQueueUpdateAction(
    private val textState: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue): Unit {
        textState.value = it
    }
}

private class QueueOrderUpdateAction(
    private val listEntryIds: ArrayList<Long>
) : Function1<MutableRealm, Unit> {
    override fun invoke(r: MutableRealm): Unit {
        var hasCurrent = false
        listEntryIds.forEachIndexed { i, entId ->
            val entry = r.query(QueueEntry::class, "id == \$0", entId).first().find()
            // Ids with no entry are skipped but still use up their index, so positions come out as
            // 10000 for index 0, 20000 for index 1, and so on.
            if (entry != null) {
                // Positions are spaced out so entries can later be inserted in between
                entry.position = (i + 1L) * 10000L
                if (entry.queueId == SESSION_QUEUE_ID) {
                    hasCurrent = true
                }
            }
        }
        if (hasCurrent) {
            val queue = r.query(PlayQueue::class, "id == \$0", SESSION_QUEUE_ID).first().find()
            if (queue != null) {
                queue.playlistOrderOverridden = true
                // The unshuffled list is replaced only when it already holds ids, so an empty one
                // stays empty.
                if (queue.unshuffledEntryIds.isNotEmpty()) {
                    queue.unshuffledEntryIds.clear()
                    queue.unshuffledEntryIds.addAll(listEntryIds)
                }
                // This runs after the loop, so the stored current position matches the number just
                // assigned to the current entry.
                val currentEntry = r.query(QueueEntry::class, "id == \$0", queue.currentEntryId).first().find()
                if (currentEntry != null) {
                    queue.currentEntryPosition = currentEntry.position
                }
                queue.update()
            }
        }
    }
}
