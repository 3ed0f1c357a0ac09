/*
 * Action that hides the view, then chooses the url source by writing its key into the source
 * state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class HideAndSetUrl(private val visible: MutableState<Boolean>, private val sourceState: MutableState<String?>) :
    Function0<Unit> {
    override fun invoke() {
        visible.value = false
        sourceState.value = "url"
    }
}
