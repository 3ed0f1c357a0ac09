/*
 * No-argument callback that resets the same clear-download dialog flag to false whenever it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class HideClearDownloadDialogAction(private val showClearDownloadDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showClearDownloadDialog.value = false
    }
}
