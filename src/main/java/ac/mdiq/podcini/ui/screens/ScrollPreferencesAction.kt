/*
 * Closes the add dialog, then passes runOnIOScope an edit that sets the shortcut pin to 0 and
 * empties the default shortcut.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class ScrollPreferencesAction(private val showAddDialog: MutableState<Boolean>, private val directoryUriState: MutableState<String>){
    operator fun invoke() {
        showAddDialog.value = false
        runOnIOScope(PreferencesEdit({ prefs -> prefs.copy(navigationShortcutPin = 0L, navigationShortcutDefault = "") }, directoryUriState))
    }
}
