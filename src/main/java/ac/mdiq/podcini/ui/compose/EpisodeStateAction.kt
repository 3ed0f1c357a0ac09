/*
 * Click handler that shows the bottom sheet and hides the menu in one step.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeStateAction(val openBottomSheet: MutableState<Boolean>, val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openBottomSheet.value = true
        showMenu.value = false
    }
}
