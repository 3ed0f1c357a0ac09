/*
 * Reapplies an episode's previously stored tag values. It reloads the episode by id and reads the
 * previous JSON from its tag state, then sends that JSON's paths and metadata back through
 * MediaTagRepository.edit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

internal suspend fun restorePreviousTags(item: Episode) {
    val id = item.id
    // Re-read the episode from the database to get its current tag state
    val episode = realm.query(Episode::class, "id == $0", id).first().find() ?: return
    val previousJson = MediaTagRepository.state(episode)?.previous
    // A null or blank previous value means there is nothing to restore, so the function returns
    // without editing.
    if (previousJson.isNullOrBlank()) return
    MediaTagRepository.edit(
        listOf(id),
        paths = MediaTagRepository.values(previousJson).paths(false, false),
        metadata = MediaTagRepository.values(previousJson).metadata
    )
}
