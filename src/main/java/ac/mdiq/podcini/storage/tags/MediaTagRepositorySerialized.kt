/*
 * Runs a block while holding MediaTagRepository's lock, so no tag edit or tag write of a media file
 * runs at the same time (e.g. while a library move replaces that file). The lock is not
 * reentrant: the block must not take it again.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.coroutines.sync.withLock

suspend fun <T> MediaTagRepository.serialized(block: suspend () -> T): T = lock.withLock { block() }
