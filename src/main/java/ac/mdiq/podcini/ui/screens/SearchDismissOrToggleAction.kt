/*
 * One click handler whose behaviour is chosen by kind: zero hides the keyboard and returns to a
 * stored destination, and any other value flips a toggleable node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.selection.ToggleableNode
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlin.Unit

private class SearchDismissOrToggleAction(
    private val target: Any,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                (target as SoftwareKeyboardController?)?.hide()
                // The destination is cleared before navigating, so it is used only once.
                searchReturnDestination?.let { searchReturnDestination = null; selectPrimary(it) }
            }

            else -> {
                val toggleableNode = target as ToggleableNode
                toggleableNode.onValueChange(!toggleableNode.value)
            }
        }
    }
}
