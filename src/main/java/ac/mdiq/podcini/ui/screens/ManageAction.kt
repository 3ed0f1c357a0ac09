/*
 * Click handler that closes the menu, then passes a new "manage" destination and the target state
 * to visit on the destination list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

internal class ManageAction(
    private val showMenu: MutableState<Boolean>,
    private val target: MutableState<LibraryDestination?>,
    private val list: List<LibraryDestination>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        // Only the type is set here.
        val nextTarget = LibraryDestination(type = "manage")
        list.visit(target, nextTarget)
    }
}
