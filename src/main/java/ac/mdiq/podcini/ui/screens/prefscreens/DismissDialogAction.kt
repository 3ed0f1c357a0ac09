/*
 * Closes a dialog by setting the open flag it was given to false.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val dialogOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogOpen.value = false
    }
}
