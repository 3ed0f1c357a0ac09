/*
 * Adds and removes tags on several episodes at once and reports the result through the caller's
 * callback and flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.MediaTagRepository
import androidx.compose.runtime.MutableState

suspend fun saveMediaTags(ids: List<Long>, added: List<String>, removed: List<String>, onDismiss: () -> Unit, error: MutableState<Boolean>, saving: MutableState<Boolean>) {
    try {
        MediaTagRepository.edit(ids, add = added, remove = removed)
        onDismiss()
    } catch (e: Exception) { error.value = true } finally { saving.value = false }
}
