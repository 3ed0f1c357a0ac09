/*
 * Adapts a stored target to a no-argument call: classId 0 passes an empty set to the target
 * function and returns Unit, and any other id reads text context menu data from a toolbar handler
 * node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.ui.Modifier

// Shared lambda body; classId selects which of the merged lambdas runs.
class FilterEditorKtExternalSyntheticLambda3(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val b = classId
        val obj = target
        when (b) {
            0.toByte() -> {
                (obj as Function1<Any?, Any?>).invoke(emptySet<Any?>())
                return Unit
            }
            else -> {
                val node: Modifier.Node = obj as TextContextMenuToolbarHandlerNode
                // A detached node yields TextContextMenuData.Empty, so collectTextContextMenuData
                // is only ever called on an attached node.
                return if (node.isAttached) collectTextContextMenuData(node) else TextContextMenuData.Empty
            }
        }
    }
}
