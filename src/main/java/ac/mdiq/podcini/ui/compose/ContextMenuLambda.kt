/*
 * Zero-argument callback chosen by classId. Id 0 sets the Boolean MutableState o to true and
 * returns Unit. Any other id treats o as a TextContextMenuToolbarHandlerNode and returns the menu
 * data collected from it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState

class ContextMenuLambda(private val o: Any?, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = o as MutableState<Boolean>
                state.value = true
                Unit
            }
            else -> {
                val handlerNode = o as TextContextMenuToolbarHandlerNode
                // Data is collected only while the node is attached; a detached node yields
                // TextContextMenuData.Empty instead.
                if (handlerNode.isAttached) {
                    collectTextContextMenuData(handlerNode)
                } else {
                    TextContextMenuData.Empty
                }
            }
        }
    }
}
