/*
 * Click handler that closes the menu and writes its fixed text into the target string state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class SetStringAction(
    private val showMenu: MutableState<Boolean>,
    private val target: MutableState<String>,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        target.value = text
    }
}
