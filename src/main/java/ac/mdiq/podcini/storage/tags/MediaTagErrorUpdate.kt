/*
 * Records a failed tag operation on the stored state for a key, creating that state from the
 * episode's current tags when none exists yet.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class MediaTagErrorUpdate(private val key: String, private val exception: Exception,
                                   private val episodeId: Long, private val uri: String, private val episode: Episode) :
    (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        val state = realm.query(MediaTagState::class, "key == $0", key).first().find() ?: realm.copyToRealm(
            MediaTagState().also {
                it.key = key; it.episodeId = episodeId; it.uri = uri
                it.desired = MediaTagRepository.encoded(FileTagValues.fromPaths(episode.tags))
            }, UpdatePolicy.ERROR)
        // The status comes from classify applied to the exception, and a null message is stored as
        // an empty error.
        state.status = MediaTagRepository.classify(exception).name
        state.error = exception.message ?: ""
    }
}
