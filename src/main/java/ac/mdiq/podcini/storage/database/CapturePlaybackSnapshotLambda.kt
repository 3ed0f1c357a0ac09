/*
 * Copies each given episode into the database inside a write transaction, skipping excluded ids
 * and ids already stored, so stored episodes are never overwritten.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.query

internal class CapturePlaybackSnapshotLambda(
    private val episodes: List<Episode>,
    private val excludedIds: Set<Long>,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Copy only episodes that are neither excluded nor already stored
        for (episode in episodes) {
            // The lookup by id runs before the copy, so the ERROR policy is not reached for rows
            // that already exist.
            if (episode.id !in excludedIds && realm.query<Episode>("id == $0", episode.id).first().find() == null)
                realm.copyToRealm(episode, UpdatePolicy.ERROR)
        }
    }
}
