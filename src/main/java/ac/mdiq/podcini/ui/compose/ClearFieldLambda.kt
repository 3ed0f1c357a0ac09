/*
 * Click handler that passes text to onSubmit, then empties textFieldState through a single edit
 * session. After that it sets state to false and hides the soft keyboard when a controller is
 * present.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFieldLambda(
    private val onSubmit: (String) -> Unit,
    private val text: String,
    private val textFieldState: TextFieldState,
    private val controller: SoftwareKeyboardController?,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val editingDelegate = textFieldState.`isEditing$delegate`
        onSubmit(text)
        // The editing flag is read without snapshot read observation. An edit already in progress
        // makes this throw before the field is touched.
        val result: Boolean = Snapshot.withoutReadObservation { editingDelegate.value }
        if (result) {
            throwIllegalStateException("TextFieldState does not support concurrent or nested editing.")
        }
        editingDelegate.value = true
        val buffer = TextFieldBuffer(textFieldState.value)
        try {
            // Replacing the whole range clears the field: for "abc" the range 0 to 3 becomes
            // empty, and the cursor ends at 0.
            buffer.replace(0, buffer.length, "")
            buffer.placeCursorAtEnd()
            textFieldState.commitEdit(buffer)
        } finally {
            editingDelegate.value = false
            textFieldState.userCommit = false
        }
        state.value = false
        controller?.hide()
    }
}
