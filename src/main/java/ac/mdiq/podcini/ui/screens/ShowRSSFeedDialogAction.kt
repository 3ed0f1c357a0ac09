/*
 * No-argument callback that sets the shared RSS feed dialog flag to true when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ShowRSSFeedDialogAction(private val showRSSFeedDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showRSSFeedDialog.value = true
    }
}
