/*
 * Suspending step that passes the saved state's key to the repository's retry call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository

internal suspend fun retrySavedTags(saved: MediaTagState)  {
    MediaTagRepository.retry(saved.key)
}
