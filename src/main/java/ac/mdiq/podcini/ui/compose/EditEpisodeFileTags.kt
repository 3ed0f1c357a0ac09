/*
 * Edits the file tags of this one episode by passing its id as a single-element list along with
 * the given paths.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository

suspend fun Episode.editFileTags(paths: List<String>) = MediaTagRepository.edit(listOf(id), paths = paths)
