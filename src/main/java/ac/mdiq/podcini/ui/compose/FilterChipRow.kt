/*
 * Two mutually exclusive chips share one Boolean state. The unlabeled first chip is selected while
 * the state is false, and the second is selected while it is true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class FilterChipRow(private val state: MutableState<Boolean>, private val tags: List<String>) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        FilterChip(selected = !state.value, onClick = { state.value = false }, label = {})
        // tags must hold at least one entry, and only the first is shown.
        FilterChip(selected = state.value, onClick = { state.value = true }, label = { Text(tags[0]) })
    }
}
