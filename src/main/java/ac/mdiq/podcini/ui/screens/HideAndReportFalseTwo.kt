/*
 * Action that hides the view by setting its visibility state to false, then passes false to the
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class HideAndReportFalseTwo(private val visible: MutableState<Boolean>, private val onValueChange: (Boolean) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        visible.value = false
        onValueChange(false)
    }
}
