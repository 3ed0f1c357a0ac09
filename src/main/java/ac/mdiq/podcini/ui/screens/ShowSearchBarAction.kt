/*
 * Shows the search bar and collapses the expanded state, setting both flags on every call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ShowSearchBarAction(val showSearchBar: MutableState<Boolean>, val expanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showSearchBar.value = true
        expanded.value = false
    }
}
