/*
 * Draws one FilterChip in the flow row for each string in items. A chip is highlighted when its
 * text equals selected, the value given at construction, and tapping a chip writes its text into
 * selection.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.filterChipBorder
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalLayoutApi::class)
class StringChoiceChips(
    val items: List<String>,
    val selected: String,
    val selection: MutableState<String>,
    val indexState: MutableIntState,
    val flagState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Duplicate strings in items give duplicate chips, and because they have equal text they
        // are highlighted together.
        for (item in items) {
            val chipBorderColor = filterChipBorder(selected == item)
            FilterChip(selected = selected == item, onClick = { selection.value = item }, label = { Text(item) }, border = chipBorderColor)
        }
    }
}
