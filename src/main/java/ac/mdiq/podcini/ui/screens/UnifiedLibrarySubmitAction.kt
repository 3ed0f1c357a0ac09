/*
 * Handles a submitted name by resolving a target through target(...), then either writing it as
 * the browse group in the preferences or saving it on the IO scope. The input is cleared as soon
 * as that work is started.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

import androidx.compose.runtime.MutableState

class UnifiedLibrarySubmitAction(
    private val persistToDatabase: Boolean,
    private val entries: List<*>,
    private val input: MutableState<String>,
    private val selection: MutableState<String>,
    private val preferences: MutableState<LibraryBrowsePreferences>,
    private val saveFailed: MutableState<Boolean>,
    private val scopeId: String,
) : (String) -> Unit {
    override fun invoke(name: String) {
        val resolvedTarget = target(entries, persistToDatabase, input, selection, name)
        // Read before the background save starts, so saveLibraryTarget gets the selection as it
        // was at submit time.
        val current = selection.value
        // Without database persistence the choice is kept in the browse preferences only
        if (!persistToDatabase) {
            preferencesEdit(preferences) { it.copy(browseGroup = resolvedTarget) }
        } else {
            runOnIOScope { saveLibraryTarget(current, resolvedTarget, saveFailed, scopeId, preferences) }
        }
        input.value = ""
    }
}
