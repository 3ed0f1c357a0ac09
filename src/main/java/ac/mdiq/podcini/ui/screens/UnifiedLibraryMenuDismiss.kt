/*
 * Closes the dropdown by setting the shared menu flag to false when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryMenuDismiss(private val menuState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuState.value = false
    }
}
