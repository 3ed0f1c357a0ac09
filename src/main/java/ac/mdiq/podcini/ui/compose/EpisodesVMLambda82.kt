/*
 * Holds two one-argument callbacks. One resolves a list index to an episode id, trying the
 * captured mark list first and falling back to the keep list through episodeIdAt. The other writes
 * encoded tag values onto a stored MediaTagState inside a write transaction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import io.github.zentelin.krdb.MutableRealm

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda82(val capturedFirst: Any?, val capturedSecond: Any?, val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val idsBinForMark = capturedFirst as List<Long>?
                @Suppress("UNCHECKED_CAST")
                val idsBinForKeep = capturedSecond as List<Long>?
                val index = p1 as Int
                val orNull = idsBinForMark?.getOrNull(index)
                // A null mark list or an index past its end, for example index 5 in a list of 3,
                // gives null here and passes the index on to the fallback.
                if (orNull != null) return orNull
                return episodeIdAt(idsBinForKeep, index)
            }
            else -> {
                val key = capturedFirst as String
                val values = capturedSecond as FileTagValues
                val realm = p1 as MutableRealm
                // The key goes in as a query argument; when no row matches, ?. skips the
                // assignment and nothing is created.
                realm.query(MediaTagState::class, "key == \$0", key).first().find()?.external = MediaTagRepository.encoded(values)
                return Unit
            }
        }
    }
}
