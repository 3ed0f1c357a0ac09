/*
 * A no-argument callback whose byte tag chooses between clearing a Boolean MutableState and
 * collecting text context menu data from a toolbar handler node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState

internal class FeedsResetOrToolbarAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = false
            // Tags 0 and 1 do the same thing: both write false.
            1.toByte() -> (target as MutableState<Boolean>).value = false
            else -> {
                val node = target as TextContextMenuToolbarHandlerNode
                // A detached node yields TextContextMenuData.Empty, so data is collected only
                // while the node is attached.
                return if (node.isAttached) collectTextContextMenuData(node) else TextContextMenuData.Empty
            }
        }
        return Unit
    }
}
