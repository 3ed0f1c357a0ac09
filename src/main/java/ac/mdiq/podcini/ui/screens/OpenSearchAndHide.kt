/*
 * Action that hides the view, then opens the search that spans everything.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class OpenSearchAndHide(private val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        openEverywhereSearch()
    }
}
