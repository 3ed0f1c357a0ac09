/*
 * Replaces the search query with a fixed value, submits it, then hides the soft keyboard if a
 * controller was given.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.platform.SoftwareKeyboardController

private class ClearAndSubmitAction(
    private val vm: EverywhereSearchVM,
    private val value: String,
    private val keyboard: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        vm.changeQuery(value)
        vm.submit()
        keyboard?.hide()
    }
}
