/*
 * Suspending step that hands the saved state's key to the repository's restoreOriginal call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository

internal suspend fun restoreOriginalTags(saved: MediaTagState)  {
    MediaTagRepository.restoreOriginal(saved.key)
}
