/*
 * Reloads an episode by id and re-applies the tag backup kept in its tag state through
 * MediaTagRepository.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

/** Restores the previous embedded tags. No-op when the episode, its state or the backup is missing or blank. */
suspend fun savePreviousFileTags(item: Episode) {
    val id = item.id
    // The episode is re-queried by id, so the edit reads the stored record rather than the passed
    // object.
    val ep = getRealm().query(Episode::class, "id == $0", id).first().find() ?: return
    val state = MediaTagRepository.state(ep) ?: return
    val prev = state.previous?.takeIf { it.isNotBlank() } ?: return
    // The backup string is parsed twice: once for path values, with both flags false, and once for
    // metadata.
    val pv = MediaTagRepository.values(prev).paths(false, false)
    val m = MediaTagRepository.values(prev).metadata
    // Only this episode's id is passed, so only one episode is edited.
    MediaTagRepository.edit(listOf(id), paths = pv, metadata = m)
}
