/*
 * Draws one unselected filter chip for each receiver in the current list, with a click action that
 * does nothing. Each chip's label comes from the label lambda for that receiver.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class FilterChipsContent(
    private val receivers: MutableState<List<DiscoveredReceiver>>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for (receiver in receivers.value) {
            FilterChip(onClick = { }, label = {FilterChipLabelLambda(receiver)()}, selected = false)
        }
    }
}
