/*
 * Suspending step that persists read and write grants on the picked Uri, passes that Uri to
 * repairAccess, and then retries the current state's key.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State

internal suspend fun grantFolderAndRetry(context: Context, uri: Uri, state: State<MediaTagState?>)  {
    context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    MediaTagRepository.repairAccess(uri)
    // When there is no current state, the retry is skipped, but the grant and repair have already
    // happened.
    state.value?.let { MediaTagRepository.retry(it.key) }
}
