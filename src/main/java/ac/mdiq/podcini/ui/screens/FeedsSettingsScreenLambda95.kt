/*
 * Composable body for a FlowRow that shows one unselected FilterChip per property in the
 * EpisodeFilter held by the captured state. Each chip's label comes from
 * FeedsSettingsScreenLambda147 built with that property, and its click handler is a lambda
 * remembered through the Composer.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.datetime.`UtcOffsetJvmKt$$ExternalSyntheticLambda1`

class FeedsSettingsScreenLambda95 : Function3<FlowRowScope, Composer, Int, Unit> {
    val state: MutableState<*>

    constructor(state: MutableState<*>) {
        this.state = state
    }

    override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int) {
        // The body runs unless the change bits in p3 show that nothing changed, in which case
        // skipToGroupEnd keeps the previous output.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            for (property in (state.value as EpisodeFilter).propertySet) {
                // rememberedValue returns Composer.Empty on first composition, so the click lambda
                // is created and stored once and reused on later recompositions.
                var onClick = p2.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = `UtcOffsetJvmKt$$ExternalSyntheticLambda1`(1.toByte())
                    p2.updateRememberedValue(onClick)
                }
                FilterChip(
                    false,
                    onClick as () -> Unit,
                    rememberComposableLambda(530626618, true, FeedsSettingsScreenLambda147(property, 0.toByte()), p2),
                    null, false, null, null, null, null, null, null,
                    p2, 438, 4088
                )
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
