/*
 * When invoked, hands an edit built from the key and the preferences state to runOnIOScope, then
 * resets the input state to an empty string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class UnifiedLibraryPreferencesSave(private val key: String,
                                             private val preferencesState: MutableState<String>,
                                             private val inputState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        runOnIOScope(preferenceKeyEdit(key, preferencesState))
        inputState.value = ""
    }
}
