/*
 * Holds the dialog's arguments and changed flags so that the composer can rerun TagConflictDialog
 * without its caller, deriving fresh flags from the stored ones on each run.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState

import androidx.compose.runtime.Composer

import io.ktor.websocket.ControlFramesKt

/** Recomposes [TagConflictDialog] with the arguments it was first called with. */
class TagConflictDialogRestart(
    private val state: MediaTagState,
    private val onDismiss: Function0<Unit>,
    private val onResolve: Function1<List<String>, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags turns them into the
        // flags for this run.
        val updateChangedFlags = ControlFramesKt.updateChangedFlags(changed or 1)
        TagConflictDialog(state, onDismiss, onResolve, p1, updateChangedFlags)
    }
}
