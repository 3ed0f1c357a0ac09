/*
 * Packs the shared dialog flag and mode state into a no-argument callback that hides the dialog
 * and selects reset.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/** Closes the dialog and switches to the "reset" mode. */
internal class LyricsPanelResetLambda(
    private val showDialog: MutableState<Boolean>,
    private val mode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() { showDialog.value = false; mode.value = "reset" }
}
