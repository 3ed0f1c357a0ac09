/*
 * Shows two chips bound to one boolean, so exactly one of them is selected at any time. The first
 * has no label and is selected while the state is false. The second lists the tags joined by
 * commas and is selected while it is true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class MediaTagChips(
    private val state: MutableState<Boolean>,
    private val tags: List<String>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Both chips flip the same state, so tapping the already-selected chip also switches the
        // selection to the other one.
        FilterChip(selected = !state.value, onClick = remember(state) { { state.value = !state.value } }, label = {})
        FilterChip(selected = state.value, onClick = remember(state) { { state.value = !state.value } }, label = { Text(tags.joinToString(", ")) })
    }
}
