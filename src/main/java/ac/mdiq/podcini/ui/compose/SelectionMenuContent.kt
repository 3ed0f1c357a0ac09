/*
 * Builds the range-selection dropdown items for none, above and below, in that order. Each
 * callback that is present becomes one DropdownMenuItem, and its click handler is a MenuItemClick
 * built from showMenu and that callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal class SelectionMenuContent(
    private val onSelectNone: (() -> Unit)?,
    private val onSelectAbove: (() -> Unit)?,
    private val onSelectBelow: (() -> Unit)?,
    private val showMenu: MutableState<Boolean>,
) : @Composable ((ColumnScope) -> Unit) {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // The pairing of label resources with callbacks fixes both the item text and the item
        // order. With all three callbacks null, the menu shows no items.
        for ((labelRes, action) in listOf(
            R.string.bulk_select_none to onSelectNone,
            R.string.archive_select_above to onSelectAbove,
            R.string.archive_select_below to onSelectBelow,
        )) {
            // Entries without an action get no menu item
            if (action != null) {
                // Keying remember on action keeps the same handler object across recompositions
                // until the callback itself changes.
                val onClick = remember(action) { MenuItemClick(showMenu, action) }
                DropdownMenuItem(text = { MenuItemLabel(labelRes) }, onClick = onClick)
            }
        }
    }
}
