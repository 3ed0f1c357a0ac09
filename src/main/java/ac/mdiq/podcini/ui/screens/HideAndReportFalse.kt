/*
 * Action that hides the view by clearing its visibility state, then passes false to the callback.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class HideAndReportFalse(private val visible: MutableState<Boolean>, private val onValueChange: (Boolean) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        visible.value = false
        onValueChange(false)
    }
}
