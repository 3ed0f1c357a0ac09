/*
 * Merges a batch of parsed episodes into the database inside one write transaction. The work sits
 * in a named trace section, and the finally block closes it even when a query or copy throws. Each
 * triple holds an episode id, the new episode and a flag. Stored rows are updated in place only
 * when their metadata differs. Missing rows are inserted only when the flag is true.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.hasFeedMetadataChanges
import ac.mdiq.podcini.storage.specs.EpisodeState
import android.os.Trace
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.query

class MergeEpisodesTransaction(private val episodes: List<Triple<Long, Episode, Boolean>>, private val fullUpdate: Boolean) : Function1<MutableRealm, Unit> {
    override fun invoke(r: MutableRealm) {
        val traceTransaction = "Podcini.feed.transaction"
        Trace.beginSection(traceTransaction)
        try {
            for ((episodeId, newEpisode, insertIfMissing) in episodes) {
                // first() limits the query to one match, and find() returns null when no episode
                // has this id.
                val storedEpisode = r.query<Episode>("id == $0", episodeId).first().find()
                // With no stored row, the new episode is copied in under UpdatePolicy.ERROR, so
                // the copy fails if that primary key already exists. Triples whose flag is false
                // are skipped.
                if (storedEpisode != null) {
                    // The last argument is true while the stored play state code is below
                    // PROGRESS's code. The check and the update compute it the same way, so both
                    // use the same value.
                    if (hasFeedMetadataChanges(storedEpisode, newEpisode, fullUpdate, storedEpisode.playState < EpisodeState.PROGRESS.code)) {
                        storedEpisode.identifier = newEpisode.identifier
                        storedEpisode.updateFromOther(newEpisode, fullUpdate, storedEpisode.playState < EpisodeState.PROGRESS.code)
                    }
                } else if (insertIfMissing) r.copyToRealm(newEpisode, updatePolicy = UpdatePolicy.ERROR)
            }
        } finally { Trace.endSection() }
    }
}
