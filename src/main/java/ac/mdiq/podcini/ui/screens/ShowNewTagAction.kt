/*
 * Click handler that closes the menu, then sets the tag state to "newTag".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowNewTagAction(
    private val showMenu: MutableState<Boolean>,
    private val tag: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        tag.value = "newTag"
    }
}
