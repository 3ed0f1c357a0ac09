/*
 * Closes a dialog by setting the shared showDialog flag back to false each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

class PlaybackKtExternalSyntheticLambda19(val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
