/*
 * Stores or clears one tag's color in library preferences, then calls onDismiss on success or sets
 * failed on error.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun saveTagColor(
    identity: String,
    automatic: MutableState<Boolean>,
    argb: MutableIntState,
    saving: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    try {
        // Automatic color removes the stored entry; otherwise store the chosen color
        updateLibraryPreferences {
            it.copy(tagColors = when {
                automatic.value -> it.tagColors - identity
                else            -> it.tagColors + (identity to argb.intValue)
            })
        }
        // Reached only when the update did not throw, so a failed save never dismisses.
        onDismiss()
    } catch (e: Exception) {
        failed.value = true
    } finally {
        // Runs on success and failure alike, so saving never stays true.
        saving.value = false
    }
}
