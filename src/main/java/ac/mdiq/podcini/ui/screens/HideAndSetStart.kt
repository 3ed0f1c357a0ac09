/*
 * Action that hides the view, then chooses the start source by writing its key into the shared
 * source state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class HideAndSetStart(private val visible: MutableState<Boolean>, private val sourceState: MutableState<String?>) :
    Function0<Unit> {
    override fun invoke() {
        visible.value = false
        sourceState.value = "start"
    }
}
