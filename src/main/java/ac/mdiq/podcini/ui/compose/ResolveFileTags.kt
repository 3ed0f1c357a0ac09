/*
 * Resolves the given tag paths for this state by passing its key and external flag to the
 * repository.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository

suspend fun MediaTagState.resolveFileTags(paths: List<String>) {
    MediaTagRepository.resolve(key, external, paths)
}
