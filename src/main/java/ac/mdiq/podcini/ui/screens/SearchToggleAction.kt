/*
 * Flips search mode on each call and hides the soft keyboard when search mode ends.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class SearchToggleAction(private val softwareKeyboardController: SoftwareKeyboardController?, private val isSearchMode: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSearchMode.value = !isSearchMode.value
        // Read after the flip, so hiding happens only on leaving search; a null controller skips
        // it.
        if (!isSearchMode.value) softwareKeyboardController?.hide()
    }
}
