/*
 * Re-reads an episode by id and restores its tag paths and metadata from the stored previous value
 * through MediaTagRepository.edit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

// writes the tag values the file had before the last change back to the episode's file
suspend fun saveEpisodeTags(item: Episode) {
    val id = item.id
    // The episode is found again by id rather than using item directly, and a missing episode,
    // state or previous ends the routine without writing.
    val episode = realm.query(Episode::class, "id == $0", id).first().find() ?: return
    val state = MediaTagRepository.state(episode) ?: return
    val previous = state.previous ?: return
    // A blank previous is treated like a missing one.
    val source = if (previous.isBlank()) null else previous
    if (source == null) return
    MediaTagRepository.edit(listOf(id), paths = MediaTagRepository.values(source).paths(false, false), metadata = MediaTagRepository.values(source).metadata)
}
