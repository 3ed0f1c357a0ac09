/*
 * Clears the flag at once on the calling thread. Only the preference edit is handed to
 * runOnIOScope, together with the target state and a new UnifiedLibraryScreenLambda159.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda95(private val state: MutableState<Boolean>, private val target: MutableState<String>): () -> Unit {
    override fun invoke() {
        state.value = false
        // Preferences are edited off the main thread
        runOnIOScope { UnifiedLibraryScreenPreferencesEdit(UnifiedLibraryScreenLambda159(), target) }
    }
}
