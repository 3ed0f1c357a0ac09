/*
 * Reapplies an episode's previous file tags. It reloads the episode by id, reads the previous key
 * from its tag state, and edits the episode with that key's paths.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

suspend fun Episode.restorePrevious() {
    val id = id
    realm.query(Episode::class, "id == $0", id).first().find()?.let { item ->
        val prevKey = MediaTagRepository.state(item)?.previous?.takeIf { it.isNotBlank() } ?: return@let
        MediaTagRepository.edit(listOf(id), paths = MediaTagRepository.values(prevKey).paths(false, false))
    }
}
