/*
 * Suspending step that retries the saved state's key through the repository's retry call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository

internal suspend fun retryMediaStoreTags(saved: MediaTagState)  {
    MediaTagRepository.retry(saved.key)
}
