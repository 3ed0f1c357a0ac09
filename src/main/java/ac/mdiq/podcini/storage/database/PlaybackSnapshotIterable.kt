/*
 * Lazily yields one episode id per list index, using PlaybackSnapshotLambda with classId 0.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode

class PlaybackSnapshotIterable(private val items: List<Episode>) : Iterable<Long> {
    override fun iterator(): Iterator<Long> = items.indices.asSequence().map(PlaybackSnapshotLambda(items, 0) as (Int) -> Long).iterator()
}
