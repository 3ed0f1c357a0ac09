/*
 * Each call builds a new EpisodeSnapshotPagingSource from the Realm returned by getRealm and the
 * given episode list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.library.EpisodeSnapshotPagingSource
import ac.mdiq.podcini.storage.model.Episode

class CreateEpisodeSnapshotPagingSource(private val episodes: List<*>) : () -> EpisodeSnapshotPagingSource {
    override fun invoke(): EpisodeSnapshotPagingSource {
        return EpisodeSnapshotPagingSource(getRealm(), episodes as List<Episode>)
    }
}
