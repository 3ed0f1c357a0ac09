/*
 * Refreshes the tags of every stored episode, one id at a time, on the caller's dispatcher.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

class RefreshEpisodeTagsOnIo {
    suspend operator fun invoke() {
        // All ids are copied out first, then each is refreshed.
        getRealm().query(Episode::class).find().map { it.id }.forEach { id ->
            MediaTagRepository.refresh(id, true)
        }
    }
}
