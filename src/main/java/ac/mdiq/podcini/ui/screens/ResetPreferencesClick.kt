/*
 * Click handler that closes the menu and then resets the library browse preferences inside
 * runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.MutableState

class ResetPreferencesClick(
    private val openMenu: MutableState<Boolean>,
    private val refresh: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openMenu.value = false
        runOnIOScope {
            // The edit lambda ignores its input and returns a new LibraryBrowsePreferences(), so
            // every setting goes back to its constructor default.
            preferencesEdit({ LibraryBrowsePreferences() }, refresh)
        }
    }
}
