/*
 * Turns a library target selection into state updates and saved preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LibraryTargetChangeHandler(
    private val z: Boolean, private val list: List<*>,
    private val state: MutableState<String>, private val state1: MutableState<String>,
    private val state2: MutableState<LibraryViewMode>, private val state3: MutableState<String>,
    private val s: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The new target comes from target(), using the list, the flag z, both string states and
        // the selected value.
        val newTarget = target(list, z, state, state1, it)
        // The query is read now, so the coroutine checks the query as it was at the time of
        // selection.
        val currentQuery = state1.value
        // When z is false, the target is always saved, whatever the query.
        if (!z)  runOnIOScope { appPrefs.edit { putString(PREF_LIBRARY_LAST_TARGET, newTarget) } }
        else {
            runOnIOScope {
                withContext(Dispatchers.Main) {
                    // When z is true, the target is saved and the view switches to Listing only if
                    // the query has at least 3 characters, or the target is "url", "sync" or
                    // "files". A 2-character query with any other target changes nothing.
                    if (currentQuery.length > 2 || newTarget == "url" || newTarget == "sync" || newTarget == "files") {
                        appPrefs.edit { putString(PREF_LIBRARY_LAST_TARGET, newTarget) }
                        state2.value = LibraryViewMode.Listing
                        if (newTarget == "url") state3.value = "https://"
                        if (newTarget == "files") state3.value = s
                    }
                }
            }
        }
        // The first state is cleared right away, before the launched coroutine runs.
        state.value = ""
    }
}
