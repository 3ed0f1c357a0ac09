/*
 * Builds a fresh episode paging source, each time it is invoked, from the shared realm and the
 * episodes of the given local search results.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.library.EpisodeSnapshotPagingSource

class EpisodeSnapshotSourceFactory(private val results: LocalSearchResults) :
    Function0<EpisodeSnapshotPagingSource> {
    override fun invoke(): EpisodeSnapshotPagingSource {
        return EpisodeSnapshotPagingSource(realm, results.episodes)
    }
}
