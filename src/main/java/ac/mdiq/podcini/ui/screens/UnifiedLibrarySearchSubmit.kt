/*
 * Handles a submitted search query. It builds a screen target from the query, then hands either a
 * preferences edit or a destination edit to runOnIOScope, chosen by isDestinationEdit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class UnifiedLibrarySearchSubmit(
    private val isDestinationEdit: Boolean,
    private val list: List<String>,
    private val destination: LibraryDestination?,
    private val state: MutableState<String?>,
    private val state1: MutableState<String>,
    private val list1: List<Any?>,
    private val state2: MutableState<Any?>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        val createTarget = UnifiedLibraryScreenTarget(list, isDestinationEdit, destination, state, query)
        // The destination-edit branch also receives destination, list1 and state2. The preferences
        // branch only needs the target and state1.
        if (!isDestinationEdit) runOnIOScope(UnifiedLibraryScreenPreferencesEdit(createTarget, state1))
        else runOnIOScope(UnifiedLibraryScreenDestinationEdit(destination, createTarget, list1, state2, state1))
        // Runs after either branch has been handed off, so state is reset to an empty string on
        // every submit.
        state.value = ""
    }
}
