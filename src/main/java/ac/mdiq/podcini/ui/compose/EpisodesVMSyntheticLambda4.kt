/*
 * Case 0 creates a new EpisodeSnapshotPagingSource over realm and the captured episode list on
 * every call. Any other id parses the include terms of a FeedAutoDLEQFilter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.library.EpisodeSnapshotPagingSource
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter

class EpisodesVMSyntheticLambda4(val captured: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> EpisodeSnapshotPagingSource(realm, captured as List<Episode>)
            else -> {
                val includeFilterRaw = (captured as FeedAutoDLEQFilter).includeFilterRaw
                // A null raw filter is parsed as an empty string, not skipped.
                FeedAutoDLEQFilter.parseTerms(includeFilterRaw ?: "")
            }
        }
    }
}
