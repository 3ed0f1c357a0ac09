/*
 * Composable flow-row content that draws one unselected filter chip per discovered receiver,
 * labelled with the receiver's name. Tapping a chip does nothing. The chips are built by reading
 * receivers.value inside composition, so a new list leads to the row being redrawn.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class EpisodesLambda125(val receivers: MutableState<List<DiscoveredReceiver>>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Example: changed = 0x10 gives changed and 0x11 equal to 0x10, which makes the second
        // argument false.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
            for (receiver in receivers.value) {
                FilterChip(selected = false, onClick = { }, label = { Text(receiver.name) })
            }
        } else composer.skipToGroupEnd()
    }
}
