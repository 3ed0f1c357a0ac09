/*
 * Function object taking a preferences transform; each call hands it, along with the shared error
 * flag, to preferencesEdit on the IO scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.MutableState

internal class PreferencesEdit5(
    private val error: MutableState<Boolean>,
) : ((LibraryBrowsePreferences) -> LibraryBrowsePreferences) -> Unit {
    override fun invoke(mutate: (LibraryBrowsePreferences) -> LibraryBrowsePreferences) {
        runOnIOScope { preferencesEdit(mutate, error) }
    }
}
