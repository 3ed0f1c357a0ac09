/*
 * Handles submitted text by computing a new preference from the current one and the destination,
 * then storing it back into the shared preference state and clearing importanceOverride.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class PreferenceEditSubmit(private val destination: LibraryDestination, private val preference: MutableState<LibraryPreference?>, private val importanceOverride: MutableState<String>) : (String) -> Unit {
    override fun invoke(p0: String) {
        // current may be null, and submit is called without a safe call, so submit must accept a
        // nullable receiver.
        val edit = { current: LibraryPreference? -> current.submit(destination, p0) }
        runOnIOScope { preference.value = edit(preference.value) }
        importanceOverride.value = ""
    }
}
