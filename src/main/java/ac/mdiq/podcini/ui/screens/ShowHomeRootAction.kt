/*
 * Click callback that points the library root state at the home section.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ShowHomeRootAction(private val rootState: MutableState<String?>) : () -> Unit {

    override fun invoke() {
        unifiedLibraryScreenRoot(rootState, "home")
    }
}
