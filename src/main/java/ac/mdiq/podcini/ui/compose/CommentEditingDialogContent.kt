/*
 * Packages comment text, an editing flag and three callbacks into a composable function object;
 * invoking it renders CommentEditingDialog with exactly those captured values. The fields never
 * change after construction, so showing new text or a new flag needs a new instance.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

class CommentEditingDialogContent : @Composable () -> Unit {
    private val value: TextFieldValue
    private val isEditing: Boolean
    private val onValueChange: (TextFieldValue) -> Unit
    private val onDismiss: () -> Unit
    private val onSave: () -> Unit

    constructor(value: TextFieldValue, isEditing: Boolean, onValueChange: (TextFieldValue) -> Unit, onDismiss: () -> Unit, onSave: () -> Unit) {
        this.value = value
        this.isEditing = isEditing
        this.onValueChange = onValueChange
        this.onDismiss = onDismiss
        this.onSave = onSave
    }

    @Composable
    override fun invoke() {
        CommentEditingDialog(value, isEditing, onValueChange, onDismiss, onSave)
    }
}
