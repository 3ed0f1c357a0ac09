/*
 * Toggle callback that hands each new boolean to runOnIOScope, after preferencesEdit pairs it with
 * the captured state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

private class LibraryPreferenceToggle(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        runOnIOScope(preferencesEdit({ value }, state))
    }
}
