/*
 * Composable content that shows one text button only while map is empty and the list in itemsState
 * has items. In every other case it opens and closes an empty replace group, so the slot layout
 * stays consistent. The button's click handler is an EpisodesLambda148 built from all six captured
 * values and cached in the composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class EpisodesLambda47(
    private val countState: MutableIntState,
    private val textState: MutableState<*>,
    private val itemsState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val map: SnapshotStateMap<*, *>,
    private val items: List<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bits of p2 carry the changed flags. When they allow skipping and nothing
        // changed, the else branch skips the whole group.
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // itemsState is cast to List on every pass, so its value must be a List; any other
            // type throws ClassCastException.
            if (map.isEmpty() && (itemsState.value as List<*>).isNotEmpty()) {
                p1.startReplaceGroup(-323668482)
                val b2 = p1.changed(countState) or p1.changed(textState) or p1.changedInstance(items)
                var rememberedValue: Any? = p1.rememberedValue()
                // Composer.Companion.Empty marks a slot never written, so the first composition
                // always builds the handler. flagState, itemsState and map are not compared, so on
                // their own they never trigger a rebuild.
                if (b2 || rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = EpisodesLambda148(countState, textState, itemsState, flagState, map, items)
                    p1.updateRememberedValue(rememberedValue)
                }
                // The button label comes from a shared singleton lambda, so only the click handler
                // depends on the captured values.
                TextButton(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletons.EpisodesKt.lambda1044031753, p1, 805306368, 510)
                p1.endReplaceGroup()
            } else {
                // This group uses a key distinct from the button branch, so switching between
                // shown and hidden replaces the group instead of misaligning remembered slots.
                p1.startReplaceGroup(-1443189645)
                p1.endReplaceGroup()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
