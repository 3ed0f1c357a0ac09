/*
 * Restores an episode's earlier tags by reloading it from the database and reading the
 * repository's stored previous snapshot. That snapshot's tags and metadata are then submitted as
 * an edit for this one id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

/**
 * Writes the episode's previous file tag values back through the repository,
 * if the stored episode still exists and has non-blank previous values.
 */
suspend fun saveEpisodeFileTags(item: Episode) {
    val itemId = item.id
    // The passed item supplies only its id, and a missing stored episode ends the call quietly.
    val episode = getRealm().query(Episode::class, "id == \$0", itemId).first().find() ?: return
    val state = MediaTagRepository.state(episode) ?: return
    val previous = state.previous?.takeIf { it.isNotBlank() } ?: return

    MediaTagRepository.edit(
        mediaItemIds = listOf(itemId),
        paths = MediaTagRepository.values(previous).paths(false, false),
        metadata = MediaTagRepository.values(previous).metadata,
    )
}
