/*
 * Applies a tag edit to many episodes under the repository lock: each is force-refreshed, then one
 * write queues its desired tags and prepends the used tags to the recent list, and scheduling
 * follows once the lock is released.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.storage.model.tagMatches
import io.github.zentelin.krdb.ext.query
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

suspend fun editTags(ids: Collection<Long>, replace: Collection<String>?, add: Collection<String>, remove: Collection<String>) {
    MediaTagRepository.lock.withLock {
        // Refresh comes before the write so edits start from current tags.
        ids.distinct().forEach { MediaTagRepository.refreshLocked(it, true) }
        realm.write {
            ids.distinct().forEach { id ->
                val ep = query<Episode>("id == $0", id).first().find() ?: return@forEach
                // A non-null replace ignores add and remove; otherwise removal runs first, so a
                // tag in both lists stays.
                val desired = replace ?: (ep.tags.filterNot { tag -> remove.any { tagMatches(tag, it, true) } } + add)
                MediaTagRepository.queue(this, ep, desired)
            }
            val p = query<AppPrefs>().first().find() ?: return@write
            // Malformed stored JSON becomes an empty list rather than failing the write.
            var recent = runCatching {
                libraryJson.decodeFromString(ListSerializer(String.serializer()), p.recentMediaTags)
            }.getOrDefault(emptyList())
            // Newest tags first, one per identity, capped at 30
            recent = (canonicalTags(replace ?: add) + recent).distinctBy { tagIdentity(it) }.take(30)
            p.recentMediaTags = libraryJson.encodeToString(ListSerializer(String.serializer()), recent)
        }
    }
    MediaTagRepository.schedule()
}
