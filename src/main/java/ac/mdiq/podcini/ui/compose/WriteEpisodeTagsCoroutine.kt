/*
 * Writes the given paths as tags for a single episode by passing a one-element id list to
 * MediaTagRepository.edit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

internal suspend fun writeEpisodeTags(episode: Episode, paths: List<String>) {
    MediaTagRepository.edit(
        listOf(episode.id),
        paths = paths
    )
}
