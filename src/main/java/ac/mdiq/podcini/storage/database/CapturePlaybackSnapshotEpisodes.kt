/*
 * A write-transaction callback that copies each listed episode not in excludedIds into the realm,
 * skipping ids already stored so no existing episode is overwritten.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class CapturePlaybackSnapshotEpisodes(private val episodes: List<Episode>, private val excludedIds: Set<Long>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (episode in episodes) {
            if (episode.id in excludedIds) continue
            if (realm.query(Episode::class, "id == \$0", episode.id).first().find() == null) realm.copyToRealm(episode, UpdatePolicy.ERROR)
        }
    }
}
