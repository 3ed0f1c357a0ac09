/*
 * Keeps the title, message, initial name, validity check, dismiss and confirm callbacks and
 * default mask of one LibraryNameDialog call, so every replay passes exactly those values.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs LibraryNameDialog when its recompose scope is invalidated.
private class LibraryNameDialogRestart(
    private val title: String,
    private val message: String?,
    private val initialName: String,
    private val isValid: (String) -> Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only the force bit is passed as change flags, while the stored default mask is forwarded
        // as is.
        LibraryNameDialog(title, message, initialName, isValid, onDismiss, onConfirm, composer, updateChangedFlags(1), default)
    }
}
