/*
 * Runs one of two actions chosen by classId and casts target to match. Id 0 sets a Boolean
 * MutableState to false and returns Unit, and every other id reads toolbar menu data.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.MutableState

internal class LibraryBrowseActionLambda(private val target: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        // classId selects which of the merged lambda bodies runs
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> if ((target as TextContextMenuToolbarHandlerNode).isAttached) target.collectTextContextMenuData() else TextContextMenuData.Empty
        }
    }
}
