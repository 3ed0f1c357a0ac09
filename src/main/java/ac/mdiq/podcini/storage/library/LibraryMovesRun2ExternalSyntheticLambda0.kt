/*
 * Carries one of two callbacks, chosen by kind. Kind 0 runs inside a Realm write and records an
 * exception's message on a stored file move. Any other kind updates an episode's play state and
 * fills a shared map with its almost-ended flag.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.specs.EpisodeState
import io.github.zentelin.krdb.MutableRealm
import java.io.Serializable

class LibraryMovesRun2ExternalSyntheticLambda0(
    private val target: Any?,
    private val value: Serializable?,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Stores the failure message on the move record, if it still exists
            val move = target as LibraryFileMove
            val error = value as Exception
            val realm = arg as MutableRealm
            // Re-queries by id so that the live record is written. If the move was deleted,
            // nothing is written, and a null message is stored as an empty string.
            realm.query(LibraryFileMove::class, "id == $0", move.id).first().find()?.let { it.error = error.message ?: "" }
        }
        else -> {
            // Applies the play state and remembers per episode whether it had almost ended
            @Suppress("UNCHECKED_CAST")
            val almostEnded = target as HashMap<Long, Boolean>
            val state = value as EpisodeState
            val episode = arg as Episode
            // The flag is read before the state changes, so the map and the completion check see
            // the episode as it was.
            val hasAlmostEnded = episode.hasAlmostEnded()
            almostEnded[episode.id] = hasAlmostEnded
            episode.setPlayStateFunction(state, hasAlmostEnded)
            // The completion time is stamped only when an episode that had almost ended is marked
            // played.
            if (state == EpisodeState.PLAYED && hasAlmostEnded) episode.playbackCompletionTime = nowInMillis()
            Unit
        }
    }
}
