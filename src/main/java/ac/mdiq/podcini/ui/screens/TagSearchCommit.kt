/*
 * Commits the entered tag after passing the text through UnifiedLibraryScreenTarget. Outside a
 * destination, the text becomes the saved start through a preferences edit. Inside a destination,
 * UnifiedLibraryScreenStep18 runs with the step list and its states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class TagSearchCommit(
    private val withinDestination: Boolean,
    private val list: List<LibraryDestination>,
    private val destination: LibraryDestination,
    private val mode: MutableState<String>,
    private val preferencesState: MutableState<*>,
    private val stepList: List<*>,
    private val stepState: MutableState<*>
) : (String) -> Unit {
    override fun invoke(value: String) {
        val clean = UnifiedLibraryScreenTarget(list, withinDestination, destination, mode, value)
        if (!withinDestination) runOnIOScope(UnifiedLibraryScreenPreferencesEdit({ it.copy(start = clean) }, preferencesState))
        else runOnIOScope(UnifiedLibraryScreenStep18(destination, clean, stepList, stepState, preferencesState))
        // The mode is reset in both branches right after the work is handed to runOnIOScope.
        mode.value = ""
    }
}
