/*
 * Records a failed tag sync for one media key inside a write transaction. It stores the error's
 * classification as the state's status and the error's message as its text.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class MediaTagErrorRealmAction(
    private val key: String,
    private val error: Exception,
    private val episodeId: Long,
    private val uri: String,
    private val episode: Episode,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // A new row starts with the episode's current tags as desired, so a later sync folds them
        // into the file's tags.
        val state = realm.query(MediaTagState::class, "key == $0", key).first().find() ?: realm.copyToRealm(MediaTagState().apply {
            this.key = this@MediaTagErrorRealmAction.key; episodeId = this@MediaTagErrorRealmAction.episodeId; uri = this@MediaTagErrorRealmAction.uri; desired = MediaTagRepository.encoded(FileTagValues.fromPaths(episode.tags))
        }, UpdatePolicy.ERROR)
        state.status = MediaTagRepository.classify(error).name
        state.error = error.message.orEmpty()
    }
}
