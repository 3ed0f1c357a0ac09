/*
 * Clears a destination's library filters in the background and resets the shared text state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

import kotlin.Unit

class ClearLibraryFilterAction(
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<Boolean>,
    private val state2: MutableState<String>,
    private val list: List<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        // clearFilters runs on the IO scope with an empty set, so this call returns without
        // waiting for it.
        runOnIOScope { destination.clearFilters(state, list, emptySet<Any?>(), state1) }
        // The text is cleared right away on the calling thread, which can happen before the filter
        // reset finishes.
        state2.value = ""
    }
}
