/*
 * No-argument callback that sets the shared clear-download dialog flag to true on every call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ShowClearDownloadDialogAction(private val showClearDownloadDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showClearDownloadDialog.value = true
    }
}
