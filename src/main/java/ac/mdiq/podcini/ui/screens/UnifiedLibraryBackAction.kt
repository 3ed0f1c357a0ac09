/*
 * Binds the destination stack and its stackJson state into a no-argument function object, so back
 * navigation can be passed as a plain callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

/** Back navigation callback. */
private class UnifiedLibraryBackAction(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenBack(stack, stackJson)
    }
}
