/*
 * Action that hides the view, then flips homeCards through preferencesEdit using a copy, so the
 * other preference fields keep their values; true becomes false and back again.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.MutableState

class HideAndEditPreferences(
    private val visible: MutableState<Boolean>,
    private val preferences: MutableState<LibraryBrowsePreferences>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        // Switches the home screen between cards and a list
        preferencesEdit(preferences) { it.copy(homeCards = !it.homeCards) }
    }
}
