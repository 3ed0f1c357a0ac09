/*
 * Composes one unselected FilterChip for each DiscoveredReceiver in the state list, labelling each
 * chip through EpisodesExternalSyntheticLambda164 branch 0, which draws the receiver's name.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

class EpisodesExternalSyntheticLambda125(val state: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body runs only when the change flags call for it; with changed = 16, changed and
        // 0x11 is 16, so the first argument is false and the group may be skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // One unselected chip per discovered receiver
            for (receiver in state.value as List<DiscoveredReceiver>) {
                // Each loop pass reads the next remembered slot in order, so the empty click
                // handler is created on first composition and reused afterwards.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                FilterChip(
                    selected = false,
                    onClick = onClick as () -> Unit,
                    label = rememberComposableLambda(-1269849862, true,
                        EpisodesExternalSyntheticLambda164(receiver, 0), composer) as @Composable () -> Unit
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
