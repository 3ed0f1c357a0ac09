/*
 * Draws the action icons for the statistics top bar: a settings button that sets vm.showFilter, a
 * chart button that opens a dropdown, and the dropdown itself with one toggle. Which buttons
 * appear depends on vm.selectedTabIndex and the canFilter and canSort flags. All state is held in
 * vm and the menuExpanded flag passed in.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.borderColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * menuExpanded is a MutableState passed in rather than created here, so other handlers holding the
 * same state can close this menu.
 */
class StatisticsScreenKtLambda16(private val vm: StatisticsVM, private val canFilter: Boolean, private val canSort: Boolean, private val timeSpan: Long, private val menuExpanded: MutableState<Boolean>) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * selectedTabIndex is read on each recomposition, so changing tabs shows or hides buttons.
     * Index 0 or 1 with canFilter shows both buttons. Index 2 shows at most the settings button,
     * and index 3 or above shows neither.
     */
    private val content: @Composable RowScope.() -> Unit = {
        val selectedTabIndex = vm.selectedTabIndex

        if (selectedTabIndex.intValue <= 2 && (canFilter || canSort))
            IconButton(onClick = {
                vm.showFilter = true
            }) {
                // Tapping only sets vm.showFilter to true, and nothing in this content sets it
                // back.
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_settings), contentDescription = "settings")
            }

        if (selectedTabIndex.intValue <= 1 && canFilter) {
            // This button needs canFilter alone, while the settings button also appears when only
            // canSort is true.
            IconButton(onClick = {
                menuExpanded.value = true
            }) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_chart_box), contentDescription = "chart")
            }
        }

        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }, border = BorderStroke(1.dp, borderColor)) {
            // The DropdownMenu is always composed but only visible while menuExpanded is true, and
            // both dismissing it and picking the item set the flag to false. The item flips
            // timelineFilterState, so false becomes true. The checkbox mirrors that value, and
            // because its onCheckedChange is null, only the item's click changes it.
            DropdownMenuItem(onClick = {
                menuExpanded.value = false
                vm.timelineFilterState.value = !vm.timelineFilterState.value
            }, text = { Text(text = "Abandoned") }, leadingIcon = { Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_remove), contentDescription = "Done") },
                trailingIcon = {
                    Checkbox(checked = vm.timelineFilterState.value, onCheckedChange = null)
                })
        }
    }

    // The composable content runs through its compiled (scope, composer, changed) form
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        (content as (RowScope, Composer, Int) -> Unit).invoke(p0, p1, p2)
    }
}
