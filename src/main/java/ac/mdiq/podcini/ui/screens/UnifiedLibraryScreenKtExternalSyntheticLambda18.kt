/*
 * Callback that takes a name, builds an edit from the destination and that name, and hands it to
 * runOnIOScope together with state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda18(val destination: LibraryDestination, val state: MutableState<*>, val query: MutableState<String>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Input must be a String, or the cast throws.
        val name = p1 as String
        val edit = UnifiedLibraryScreenKtExternalSyntheticLambda49(destination, name)
        runOnIOScope(`UnifiedLibraryScreenKt$UnifiedLibraryScreen$preferencesEdit$1`(edit, state, null))
        // The query is cleared right after the edit is handed off.
        query.value = ""
        return Unit
    }
}
