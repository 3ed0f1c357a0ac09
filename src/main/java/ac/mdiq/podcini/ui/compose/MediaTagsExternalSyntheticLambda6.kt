/*
 * Handles picking a suggested tag: it passes the tag to onSelect, then empties the text field,
 * collapses the dropdown and hides the keyboard. The field is cleared through a guarded edit
 * transaction on the TextFieldState, so it must not run while another edit on the same state is
 * open.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.datetime.internal.placeCursorAtEnd

class MediaTagsExternalSyntheticLambda6(
    val onSelect: (String) -> Unit,
    val tag: String,
    val textState: TextFieldState,
    val keyboardController: SoftwareKeyboardController?,
    val expandedState: MutableState<Boolean>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val state = textState
        onSelect.invoke(tag)
        // Read the editing flag without registering a snapshot read
        val currentThreadSnapshot = Snapshot.Companion.getCurrentThreadSnapshot()
        val readObserver = currentThreadSnapshot?.readObserver
        val snapshot = Snapshot.Companion.makeCurrentNonObservable(currentThreadSnapshot)
        val editing: Boolean
        try {
            editing = state.isEditing
        } finally {
            Snapshot.Companion.restoreNonObservable(currentThreadSnapshot, snapshot, readObserver)
        }
        // A nested or concurrent edit on the same state is refused with an exception before any
        // text changes.
        if (editing) {
            throwIllegalStateException("TextFieldState does not support concurrent or nested editing.")
        }
        state.isEditing = true
        val buffer = TextFieldBuffer(state.value)
        try {
            // Replacing the range from 0 to the full length with an empty string deletes all text,
            // for example "rock" becomes "".
            buffer.replace(0, buffer.buffer.length, "")
            placeCursorAtEnd(buffer)
            state.commitEdit(buffer)
        } catch (e: Throwable) {
            state.isEditing = false
            state.userCommit = false
            throw e
        }
        state.isEditing = false
        state.userCommit = false
        // The dropdown is closed only after a successful commit; on failure the exception leaves
        // it open.
        expandedState.value = false
        keyboardController?.hide()
        return Unit
    }
}
