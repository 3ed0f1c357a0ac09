/*
 * Builds the statistics top bar: a period button, a menu button and a dropdown, each shown
 * according to the selected tab and the flags passed in. Whether the dropdown is open lives in
 * menuState. The menu button sets it, dismissing clears it, and TopBarMenuContent receives it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.getBorderColor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class TopBarActions(
    private val vm: StatisticsVM,
    private val showTodayButton: Boolean,
    private val showFilterButton: Boolean,
    private val periodId: Long,
    private val menuState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Only tabs 0 to 2 get the period button; for example, tab 3 hides it even when both flags
        // are true.
        if (vm.selectedTabIndex.intValue <= 2 && (showTodayButton || showFilterButton)) {
            // Keying remember on vm keeps one handler per view model across recompositions.
            val onClick = remember(vm) { PeriodButtonAction(vm, 0.toByte()) }
            IconButton(onClick = onClick) {
                PeriodIconContent(vm, periodId)()
            }
        }
        // The menu button needs both tab 0 or 1 and showTodayButton.
        if (vm.selectedTabIndex.intValue <= 1 && showTodayButton) {
            IconButton(onClick = { menuState.value = true }) {
                MenuButtonIcon()
            }
        }
        // The dropdown is always composed. Reading menuState here makes it open and close as the
        // state changes.
        val showMenu = menuState.value
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { menuState.value = false },
            border = BorderStroke(1.dp, getBorderColor())
        ) {
            TopBarMenuContent(0.toByte(), menuState, vm)(this)
        }
    }
}
