/*
 * Refreshes one episode while holding the lock that batch tag edits also use.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.coroutines.sync.withLock

suspend fun refreshWithLock(id: Long, force: Boolean) {
    MediaTagRepository.lock.withLock { MediaTagRepository.refreshLocked(id, force) }
}
