/*
 * Applies a filter chosen by the user. It clears fields on that filter and navigates to a copy of
 * the current destination that carries the cleared filter. Then it closes the open state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda128(val onNavigate: Function1<Any?, Any?>, val destination: LibraryDestination, val state: MutableState<Boolean>) : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any? {
        val filter = p0 as LibraryFilter
        // Clears the three text fields and the trailing numeric field of the filter
        val clearedFilter = LibraryFilter.`copy$default`(filter, null, null, false, false, false, 0, null, false,
            null, false, null, "", "", "", 0L, 2047)
        val newDestination = LibraryDestination.`copy$default`(destination, null, null, null, null, null, 0L, clearedFilter,
            null, 0, false, null, 4031)
        // Navigation happens before the state is cleared, so the new destination is sent while the
        // panel is still marked open.
        onNavigate.invoke(newDestination)
        state.value = false
        return Unit
    }
}
