/*
 * Runs as a write-transaction block on a MutableRealm. It takes the first RecordingLyrics whose
 * episodeId matches, or copies a new one with that id into the realm. UpdatePolicy.ERROR makes the
 * copy fail instead of overwriting an existing object with the same primary key. onLoaded receives
 * the managed object within the same transaction.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

// Finds the episode's lyrics record, creating it when missing, and hands it to the edit block.
class RecordingLyricsUpsert(
    private val episodeId: Long, private val onLoaded: (RecordingLyrics) -> Unit): Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val found = realm.query(RecordingLyrics::class, "episodeId == $0", episodeId).first().find()
        val lyrics = found ?: realm.copyToRealm(RecordingLyrics().apply { episodeId = this@RecordingLyricsUpsert.episodeId }, UpdatePolicy.ERROR)
        onLoaded(lyrics)
    }
}
