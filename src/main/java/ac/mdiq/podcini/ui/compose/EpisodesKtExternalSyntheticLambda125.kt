/*
 * Flow-row content that draws one unselected FilterChip for each discovered receiver in the
 * state's current list. Each chip's label is a composable built from that receiver.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.`ShapesKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda125(private val receiversState: MutableState<List<DiscoveredReceiver>>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The body runs only when the change bits allow it; otherwise the group is skipped whole.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Reading the state's value during composition makes this content recompose when the
            // list is replaced.
            for (receiver in receiversState.value) {
                // The click handler is remembered with no keys. It is created once, then reused by
                // every later composition of that slot.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = `ShapesKt$$ExternalSyntheticLambda0`(1.toByte())
                    composer.updateRememberedValue(onClick)
                }
                FilterChip(false, onClick as () -> Unit,
                    rememberComposableLambda(-1269849862, true,
                        EpisodesKtExternalSyntheticLambda164(receiver), composer), null, false, null, null, null,
                    null, null, null, composer, 438, 4088)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
