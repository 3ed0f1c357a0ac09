/*
 * Wraps a call to TagConflictDialog as a function of a Composer and an int, so the dialog can be
 * called again with the state and callbacks it captured.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ConflictDialogContent(
    private val state: MediaTagState,
    private val onDismiss: () -> Unit,
    private val onConfirm: @Composable () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // The stored flags always get bit 0 set before they are passed on, and the incoming
        // changed argument is ignored.
        val `$changed` = updateChangedFlags(changedFlags or 0b0001)
        TagConflictDialog(state, onDismiss, onConfirm, `$composer`, `$changed`)
    }
}
