/*
 * Each call wraps the Boolean it receives in UnifiedLibraryPreferenceLambda and hands
 * UnifiedLibraryScreenPreferencesEdit, built from it and showEdit, to runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

/** Runs the preferences edit for the new value on the IO scope. */
internal class PreferencesEditAction(private val showEdit: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        runOnIOScope(UnifiedLibraryScreenPreferencesEdit(UnifiedLibraryPreferenceLambda(it), showEdit, null))
        return
    }
}
