/*
 * Handles a submitted search query. It resolves a target from the destinations, the query and the
 * current source. It then either edits the preferences directly or hands a submit coroutine to
 * runOnIOScope, and finally clears the query field.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

internal class SearchSubmitHandler(
    private val isPreferences: Boolean,
    private val destinations: List<LibraryDestination>,
    private val queryState: MutableState<String>,
    private val sourceState: MutableState<String>,
    private val preferencesState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val tag: String
) : (String) -> Unit {
    override fun invoke(query: String) {
        val target = unifiedLibraryScreenTarget(destinations, isPreferences, queryState, sourceState, query)
        // The source is read once as a plain string, so the coroutine gets the value current at
        // submit time.
        val source = sourceState.value
        if (!isPreferences) unifiedLibraryScreenPreferencesEdit(preferencesState, unifiedLibraryScreenPreferenceAction(target))
        else runOnIOScope(unifiedLibraryScreenSubmitCoroutine(source, target, resultState, tag, preferencesState))
        // The query is cleared in both branches, after the target has been computed from it.
        queryState.value = ""
    }
}
