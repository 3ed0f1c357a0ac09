/*
 * Builds an immutable snapshot of ids by copying any iterable into a persistent list on the
 * default dispatcher, checking for cancellation while copying.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Immutable snapshot of the playback queue's episode ids.
 */
class PlaybackSnapshot(val ids: PersistentList<Long>) {
    companion object {
        /**
         * Keeps input order and duplicates; an empty iterable gives an empty snapshot.
         */
        suspend fun fromIds(ids: Iterable<Long>): PlaybackSnapshot = withContext(Dispatchers.Default) {
            val values = ArrayList<Long>()
            var i = 0
            for (id in ids) {
                // check for cancellation every 250 ids
                if (i % 250 == 0) currentCoroutineContext().ensureActive()
                values.add(id)
                i++
            }
            PlaybackSnapshot(values.toPersistentList())
        }
    }
}
