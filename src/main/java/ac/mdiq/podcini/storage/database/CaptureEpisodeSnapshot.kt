/*
 * Turns a list of episodes into a PlaybackSnapshot of their ids, in list order with duplicates
 * kept, and makes sure every episode is stored first. Known stored list types get a live id view
 * with no database work. Any other list is walked in chunks of 250, and only the episodes whose
 * ids the database does not yet hold are inserted.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.library.NativeEpisodeSnapshot
import ac.mdiq.podcini.storage.library.OrderedEpisodes
import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.UpdatePolicy
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun capturePlaybackSnapshot(items: List<Episode>, database: Realm = realm): PlaybackSnapshot {
    // These lists only hold stored episodes, so their ids are read directly.
    if (items is OrderedEpisodes || items is NativeEpisodeSnapshot) return PlaybackSnapshot.fromIds(object : AbstractList<Long>() {
        override val size: Int get() = items.size
        override fun get(index: Int): Long = items[index].id
    })
    val ids = ArrayList<Long>(items.size)
    // Cancellation is checked once per chunk, and chunks already written stay written.
    for (start in items.indices step 250) {
        currentCoroutineContext().ensureActive()
        val end = minOf(items.size, start + 250)
        val chunk = items.subList(start, end)
        val chunkIds = ArrayList<Long>(chunk.size)
        for (episode in chunk) chunkIds.add(episode.id)
        ids.addAll(chunkIds)
        val existing = database.query(Episode::class, "id IN $0", chunkIds).find()
        val existingIds = ArrayList<Long>(existing.size)
        for (episode in existing) existingIds.add(episode.id)
        val existingSet = existingIds.toSet()
        if (chunkIds.any { it !in existingSet }) database.write {
            for (episode in chunk) {
                // The id is checked again inside the write, so an episode added meanwhile, or
                // earlier in this same chunk, is not copied a second time under the ERROR policy.
                if (episode.id !in existingSet && query(Episode::class, "id == $0", episode.id).first().find() == null) copyToRealm(episode, UpdatePolicy.ERROR)
            }
        }
    }
    return PlaybackSnapshot.fromIds(ids)
}
