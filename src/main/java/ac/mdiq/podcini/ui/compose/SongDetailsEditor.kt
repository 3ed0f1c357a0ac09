/*
 * Applies a tag patch to one episode's id, dismisses the editor on success and sets saveFailed on
 * any other exception; saving is reset to false on every path.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

suspend fun saveSongDetails(song: Episode, patch: MutableMap<String, Any?>, onDismiss: () -> Unit, saveFailed: MutableState<Boolean>, saving: MutableState<Boolean>) {
    try {
        MediaTagRepository.edit(listOf(song.id), patch = patch)
        onDismiss()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a failed
        // save.
        throw e
    } catch (e: Exception) {
        saveFailed.value = true
    } finally {
        saving.value = false
    }
}
