/*
 * Click callback that hides the dialog and then sets state1 to navigationShortcut.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class NavigationShortcutClick(
    private val state: MutableState<Boolean>,
    private val state1: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setDialogVisible(state, false)
        state1.value = "navigationShortcut"
    }
}
