/*
 * Click handler that either triggers an action button or flips a bottom-sheet flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.compose.runtime.MutableState

// Runs the button's action when one is given, otherwise toggles the sheet state
class EpisodeClickOrToggle(val actionButton: ActionButton?, val openBottomSheet: MutableState<Boolean>?) : () -> Unit {

    override fun invoke() {
        when {
            // If both are set, only the button runs; if neither is set, the click does nothing.
            actionButton != null -> actionButton.onClick(false)
            openBottomSheet != null -> { openBottomSheet.value = !openBottomSheet.value }
        }
    }
}
