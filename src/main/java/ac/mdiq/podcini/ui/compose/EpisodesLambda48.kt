/*
 * Composable content that renders one text button. Its click handler, an EpisodesLambda134 over
 * the map and the given function, is cached in the composition slot.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap

class EpisodesLambda48(
    private val map: SnapshotStateMap<*, *>,
    private val function: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            val changed = p1.changed(function)
            var rememberedValue: Any? = p1.rememberedValue()
            // Only function is compared here. The cached handler keeps the map it was first built
            // with until function changes or the slot is empty.
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = EpisodesLambda134(map, function, 0.toByte())
                p1.updateRememberedValue(rememberedValue)
            }
            TextButton(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletons.EpisodesKt.lambda1136353968, p1, 805306368, 510)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
