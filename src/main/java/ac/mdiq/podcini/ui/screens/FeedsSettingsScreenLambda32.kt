/*
 * Returns one of two results by classId. With 0 it sets the captured showSelectDlg state to true
 * and returns Unit. Otherwise it returns the text context menu data gathered from a captured
 * TextContextMenuToolbarHandlerNode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda32(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showSelectDlg = captured as MutableState<Boolean>
                showSelectDlg.value = true
                return Unit
            }
            else -> {
                val node: Modifier.Node = captured as TextContextMenuToolbarHandlerNode
                // Only an attached node is used for collection; a detached one yields
                // TextContextMenuData.Empty.
                if (node.isAttached) return collectTextContextMenuData(node)
                else return TextContextMenuData.Empty
            }
        }
    }
}
