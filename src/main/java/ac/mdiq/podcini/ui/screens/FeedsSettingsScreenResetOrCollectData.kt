/*
 * Kind 0 clears a captured boolean state and returns Unit. Any other kind gathers text context
 * menu data from a toolbar handler node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrCollectData(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val dataNode = target as TextContextMenuToolbarHandlerNode
                // A detached node yields TextContextMenuData.Empty without collecting anything, so
                // this branch always returns a non-null value.
                if (dataNode.isAttached) dataNode.collectTextContextMenuData() else TextContextMenuData.Empty
            }
        }
    }
}
