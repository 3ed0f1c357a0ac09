/*
 * Runs the selection state's autofill request action if one is set, and does nothing when it is
 * null.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

class PlaybackAutofillRequest(private val state: TextFieldSelectionState) : () -> Unit {
    override fun invoke() {
        state.requestAutofillAction?.invoke()
    }
}
