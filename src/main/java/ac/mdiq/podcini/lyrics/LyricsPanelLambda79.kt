/*
 * A no-argument action with two bodies chosen by classId. Body 0 closes a dialog and sets the
 * status state to the string "matches". The other body closes one open layer per call.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class LyricsPanelLambda79(
    val showDiscardEditsDialog: MutableState<Boolean>,
    val statusMessage: MutableState<*>,
    // Selects which of the bodies in invoke runs.
    val classId: Byte,
) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                showDiscardEditsDialog.value = false
                (statusMessage as MutableState<String>).value = "matches"
            }
            else -> {
                // Only one layer closes per call. The discard dialog goes first, then the boolean
                // held in statusMessage. Only when both are already off does psState become
                // PartiallyExpanded.
                if (showDiscardEditsDialog.value) showDiscardEditsDialog.value = false
                else if (statusMessage.value as Boolean) (statusMessage as MutableState<Boolean>).value = false
                else psState = PSState.PartiallyExpanded
            }
        }
    }
}
