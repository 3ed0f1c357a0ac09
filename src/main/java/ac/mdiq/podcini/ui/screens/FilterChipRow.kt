/*
 * Draws one filter chip per stream name inside a flow row, marking the chip whose name equals the
 * selected name. Clicking a chip stores that name, opens the menu and clears the reset flag, all
 * through the shared states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.filterChipBorder

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class FilterChipRow(
    val selectedName: MutableState<String?>,
    val streamNames: MutableState<List<String>>,
    val menuOpen: MutableState<Boolean>,
    val resetFlag: MutableState<Boolean>,
) {
    @Composable
    fun FlowRowScope.Content() {
        // The range is empty for an empty list, so no chips are drawn.
        for (i in 0..<streamNames.value.size) {
            // Matching is by name, so duplicate names would all show as selected.
            val isSelected = selectedName.value == streamNames.value[i]
            // The click only sets the name and flags; it does not rebuild any resolution list.
            FilterChip(
                selected = isSelected,
                onClick = {
                    selectedName.value = streamNames.value[i]
                    menuOpen.value = true
                    resetFlag.value = false
                },
                label = { Text(streamNames.value[i]) },
                border = filterChipBorder(isSelected)
            )
        }
    }
}
