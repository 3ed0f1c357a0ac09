/*
 * Each call builds a new EpisodeSnapshotPagingSource from the Realm returned by getRealm and the
 * given episode list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.library.EpisodeSnapshotPagingSource

class CreateEpisodeSnapshotPagingSource(private val episodes: List<*>) : () -> EpisodeSnapshotPagingSource {
    override fun invoke(): EpisodeSnapshotPagingSource {
        return EpisodeSnapshotPagingSource(getRealm(), episodes)
    }
}
