/*
 * Composable content for one text button whose click handler, an EpisodesLambda135 wrapping the
 * given function, is cached in the composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

class EpisodesLambda55(private val function: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            val changed = p1.changed(function)
            var rememberedValue: Any? = p1.rememberedValue()
            // The wrapper is built on first composition and replaced only when a different
            // function instance arrives. Recompositions with the same callback reuse the cached
            // wrapper.
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = EpisodesLambda135(function)
                p1.updateRememberedValue(rememberedValue)
            }
            TextButton(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletons.EpisodesKt.lambda1623049030, p1, 805306368, 510)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
