/*
 * Schedules the value returned by save for the given destination, list and text states on the IO
 * scope, then clears the kind selection.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class UnifiedLibraryScreenClearAndSave(
    val destination: LibraryDestination, val list: List<*>,
    val searchText: MutableState<String>,
    val nameText: MutableState<String>, val kindState: MutableState<String>,
) {
    operator fun invoke() {
        runOnIOScope(save(destination, list, searchText, nameText))
        // The kind is reset right away on the calling thread, without waiting for the scheduled
        // save to finish.
        kindState.value = ""
    }
}
