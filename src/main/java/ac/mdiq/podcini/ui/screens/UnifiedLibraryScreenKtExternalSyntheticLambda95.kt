/*
 * Hides the preferences editor by setting visibleState to false, then runs
 * UnifiedLibraryScreenPreferencesEdit on the IO scope with editState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda95(val visibleState: MutableState<Boolean>, val editState: MutableState<*>) : Function0<Unit> {
    override fun invoke() {
        setPreferencesEditVisible(visibleState, false)
        runOnIOScope(UnifiedLibraryScreenPreferencesEdit(UnifiedLibraryScreenKtExternalSyntheticLambda116(), editState, null))
    }
}
