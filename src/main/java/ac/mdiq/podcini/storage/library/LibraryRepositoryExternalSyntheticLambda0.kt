/*
 * Holds one of two callbacks, picked by kind. Kind 0 tests a library media item against a playlist
 * and an optional filter through matchesLibraryMedia. Any other kind runs inside a Realm write and
 * unlinks two episodes from each other.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.matchesLibraryMedia
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.PlayQueue
import io.github.zentelin.krdb.MutableRealm

class LibraryRepositoryExternalSyntheticLambda0(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> matchesLibraryMedia(first as PlayQueue, arg as LibraryMedia, second as LibraryFilter?)
        else -> {
            // Unlinks the two episodes from each other's related list
            val episode = first as Episode
            val other = second as Episode
            val realm = arg as MutableRealm
            val episodes = realm.query(Episode::class, "id IN $0", listOf(episode.id, other.id)).find()
            // Both episodes must be found. If either was deleted, or both ids are equal so the
            // query returns one result, nothing changes.
            if (episodes.size == 2) {
                episodes[0].related.remove(episodes[1])
                episodes[1].related.remove(episodes[0])
            }
            Unit
        }
    }
}
