/*
 * Handles a submitted search string by resolving a target, passing one of two jobs to runOnIOScope
 * based on preferencesOnly, then emptying the input state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class SearchSubmitAction(private val preferencesOnly: Boolean, private val list: List<LibraryDestination>, private val destination: LibraryDestination, private val targetState: MutableState<String>, private val editState: MutableState<*>, private val resultList: List<Map<*, *>?>, private val resultState: MutableState<*>) : (String) -> Unit {
    override fun invoke(input: String) {
        val target = unifiedLibraryScreenTarget(list, preferencesOnly, destination, targetState, input)
        // When preferencesOnly is true the submit job receives the target, result list and states;
        // otherwise the target is wrapped in PreferencesTargetUpdate for the edit job.
        if (preferencesOnly) runOnIOScope(UnifiedLibraryScreenSubmit(destination, target, resultList, resultState, editState))
        else runOnIOScope(UnifiedLibraryScreenPreferencesEdit(PreferencesTargetUpdate(target), editState))
        // The input is cleared in both branches, after the job is handed off.
        targetState.value = ""
    }
}
