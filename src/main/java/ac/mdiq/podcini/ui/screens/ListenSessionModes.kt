/*
 * The listening screen's two play modes. shuffle turns shuffling of the session on or off: on, it
 * keeps the present order (unshuffledEntryIds, and the episode ids in unshuffledIds) and puts the
 * entries after the current one in a random order (shuffledUpcoming); off, it writes the kept order
 * back and forgets it. setRepeat sets a repeat mode on a player: ONE repeats the player's item,
 * ALL repeats the queue (its repeatQueue flag), OFF neither.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.shuffledUpcoming
import ac.mdiq.podcini.storage.model.ListeningRepeatMode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shuffles the entries after the current one, or puts back the order kept when it was shuffled. */
suspend fun PlayQueue.shuffle() {
    val queueId = id
    realm.write {
        val q = query(PlayQueue::class, "id == $0", queueId).first().find() ?: return@write
        val entries = query(QueueEntry::class, "queueId == $0 SORT(position ASC)", queueId).find().toList()
        val order: List<Long>
        if (q.unshuffledEntryIds.isNotEmpty()) {
            // back to the kept order; entries added since keep their place after the kept ones
            val present = entries.map { it.id }
            val kept = q.unshuffledEntryIds.filter { it in present }
            order = kept + present.filter { it !in kept }
            q.unshuffledEntryIds.clear()
            q.unshuffledIds.clear()
        } else {
            val curIndex = entries.indexOfFirst { it.id == q.currentEntryId }
            val done = entries.take(curIndex + 1)
            val upcoming = entries.drop(curIndex + 1)
            val episodeOf = entries.associate { it.id to it.episodeId }
            val shuffled = shuffledUpcoming(upcoming.map { it.id }, q.lastShuffleEpisodeIds.toList(), { episodeOf[it] ?: -1L })
            if (shuffled == upcoming.map { it.id }) return@write
            q.unshuffledEntryIds.addAll(entries.map { it.id })
            q.unshuffledIds.addAll(entries.map { it.episodeId })
            q.lastShuffleEpisodeIds.clear()
            q.lastShuffleEpisodeIds.addAll(shuffled.mapNotNull { episodeOf[it] })
            order = done.map { it.id } + shuffled
        }
        val byId = entries.associateBy { it.id }
        order.forEachIndexed { index, entryId -> byId[entryId]?.position = (index + 1) * 10_000L }
        byId[q.currentEntryId]?.let { q.currentEntryPosition = it.position }
        q.update()
    }
}

/** Sets mode on this player and on queue: ONE repeats the current item, ALL the queue. */
suspend fun MediaPlayerBase.setRepeat(mode: ListeningRepeatMode, queue: PlayQueue) {
    val queueId = queue.id
    withContext(Dispatchers.IO) {
        realm.write {
            query(PlayQueue::class, "id == $0", queueId).first().find()?.apply {
                repeatQueue = mode == ListeningRepeatMode.ALL
                update()
            }
        }
    }
    shouldRepeatFlow.value = mode == ListeningRepeatMode.ONE
}
