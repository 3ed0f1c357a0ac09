/*
 * Serves as a click handler: it hands `runOnIOScope` an edit that replaces the stored
 * LibraryBrowsePreferences with a copy built from `text`, then empties the input.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.MutableState

class SavePreferencesAction(
    private val preferencesState: MutableState<LibraryBrowsePreferences?>,
    private val inputState: MutableState<String?>,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        runOnIOScope(preferencesEdit(
            { preferences: LibraryBrowsePreferences -> preferences.copy(text) },
            preferencesState,
        ))
        // The input is cleared in this same call, right after the edit has been handed over.
        inputState.value = ""
    }
}
