/*
 * Points every episode that shares this state's key at a newly granted uri and returns blocked
 * states to PENDING so the write can run again.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm

internal class RepairAccessLambda(private val state: MediaTagState, private val uri: String) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        // Matching runs in memory through MediaTagRepository.key, so the cost grows with the whole
        // episode table.
        realm.query(Episode::class, "TRUEPREDICATE").find().filter { MediaTagRepository.key(it) == state.key }.forEach { episode ->
            episode.fileUrl = uri
            if (episode.downloadUrl?.startsWith("content:") == true) episode.downloadUrl = uri
        }
        realm.query(MediaTagState::class, "key == $0", state.key).first().find()?.also { current ->
            current.uri = uri
            // Only these blocked statuses are reset, and any other status is kept.
            if (current.status in listOf("NEEDS_ACCESS", "WAITING_FOR_FILE", "FAILED")) current.status = "PENDING"
        }
        return Unit
    }
}
