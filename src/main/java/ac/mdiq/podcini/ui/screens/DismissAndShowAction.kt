/*
 * Click callback that clears showFilter and then sets showReset.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class DismissAndShowAction(
    val showFilter: MutableState<Boolean>,
    val showReset: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showFilter.value = false
        showReset.value = true
    }
}
