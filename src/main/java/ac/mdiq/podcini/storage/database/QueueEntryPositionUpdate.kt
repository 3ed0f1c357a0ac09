/*
 * Runs inside a write transaction to renumber queue entries in the order of the given ids, then,
 * if any entry belongs to the main queue, marks that queue's order as overridden and refreshes its
 * current-entry position.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.MutableRealm

class QueueEntryPositionUpdate(private val ids: ArrayList<Long>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        var includesMainQueue = false
        ids.forEachIndexed { idx, id ->
            realm.query(QueueEntry::class, "id == $0", id).first().find()?.apply {
                // Positions step by 10,000 from 10,000: ids [7, 3] give entry 7 position 10000 and
                // entry 3 position 20000; a missing id still uses up its slot.
                position = (idx + 1) * 10_000L
                if (queueId == SESSION_QUEUE_ID) includesMainQueue = true
            }
        }
        // When the main queue was reordered, mark its order as overridden and re-anchor
        // the position of its current entry.
        if (includesMainQueue) realm.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find()?.apply {
            playlistOrderOverridden = true
            // Keep the unshuffled order in step with the new order.
            if (unshuffledEntryIds.isNotEmpty()) {
                unshuffledEntryIds.clear()
                unshuffledEntryIds.addAll(ids)
            }
            // Read after renumbering, so the stored position matches the current entry's new one.
            realm.query(QueueEntry::class, "id == $0", currentEntryId).first().find()?.let { currentEntryPosition = it.position }
            update()
        }
    }
}
