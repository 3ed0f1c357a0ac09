/*
 * Builds the body of a dropdown menu: invoke returns a ColumnScope lambda that emits one
 * DropdownMenuItem per list index, with label and click handler from MenuItemLabel and
 * MenuItemClick.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class MenuItemsContent(private val state: MutableState<Boolean>,
                       private val stateOther: MutableState<Boolean>,
                       private val list: List<Any>,
                       private val function: ((Any) -> Unit)){
    operator fun invoke(): @Composable (ColumnScope.() -> Unit) = {
        for (i in list.indices) {
            DropdownMenuItem(
                text = { MenuItemLabel(list, i) },
                onClick = remember(list, i, function) { MenuItemClick(list, i, function, state, stateOther) })
        }
    }
}
