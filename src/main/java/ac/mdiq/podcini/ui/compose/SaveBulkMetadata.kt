/*
 * Applies a tag patch to the episodes through MediaTagRepository. On success it dismisses the
 * dialog, on failure it raises the error flag, and it always clears saving.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.MediaTagRepository
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal suspend fun saveBulkMetadata(
    ids: List<Long>,
    patch: LinkedHashMap<String, String>,
    onDismiss: () -> Unit,
    error: MutableState<Boolean>,
    saving: MutableState<Boolean>,
) {
    try {
        MediaTagRepository.edit(ids, patch = patch)
        onDismiss()
    } catch (ce: CancellationException) {
        // Rethrowing cancellation lets the coroutine stop normally instead of showing an error.
        throw ce
    } catch (e: Exception) {
        error.value = true
    } finally {
        saving.value = false
    }
}
