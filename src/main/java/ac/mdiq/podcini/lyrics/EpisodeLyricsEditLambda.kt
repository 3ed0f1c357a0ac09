/*
 * Performs the same find-or-create edit as the repository's edit, written as a function that takes
 * the MutableRealm of a write transaction.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.query

class EpisodeLyricsEditLambda(private val episodeId: Long, private val block: (RecordingLyrics) -> Unit) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Inside apply, a bare episodeId would refer to the new row's own field, so the qualified
        // this is needed to copy the constructor value.
        val row = realm.query<RecordingLyrics>("episodeId == $0", episodeId).first().find() ?: realm.copyToRealm(RecordingLyrics().apply { episodeId = this@EpisodeLyricsEditLambda.episodeId }, UpdatePolicy.ERROR)
        block(row)
    }
}
