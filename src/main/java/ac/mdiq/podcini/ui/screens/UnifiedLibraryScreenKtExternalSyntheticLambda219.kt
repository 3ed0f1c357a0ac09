/*
 * Renders one full-width list row from the label `f$0`, the flag `f$1`, the Int `f$2`, the map
 * `f$3` and the state `f$4`. Each value is captured into a remembered composable lambda that fills
 * one ListItem slot, so the row's content changes only through those lambdas and the modifier
 * check.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

class UnifiedLibraryScreenKtExternalSyntheticLambda219(val `f$0`: String, val `f$1`: Boolean, val `f$2`: Int, val `f$3`: Map<*, *>, val `f$4`: MutableState<*>) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // When bits 1 and 2 of changed are both clear, the modifier is compared here: 4 means
            // it changed, 2 means it did not.
            dirty = dirty or if (composer.changed(modifier)) 4 else 2
        }
        // The body runs unless dirty masked by 0x13 is exactly 18. For example, changed 0 with an
        // unchanged modifier gives dirty 2, which is not 18, so the body still runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Full-width list row with a minimum height of 72
            val itemModifier = SizeKt.`heightIn_VpY3zN4$default`(modifier.then(SizeKt.FillWholeMaxWidth), 72.0f, 0.0f, 2)
            val label = `f$0`
            val headline: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-916907600, true,
                UnifiedLibraryScreenKtExternalSyntheticLambda1(label), composer)
            val overline: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1269817907, true,
                UnifiedLibraryScreenKtExternalSyntheticLambda2(label, `f$1`, `f$2`), composer)
            val supporting: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1505091445, true,
                UnifiedLibraryScreenKtExternalSyntheticLambda3(label, `f$3`, `f$4`), composer)
            // Going by ListItem's parameter order, the shared singleton lambda is the fourth
            // argument and the lambda named supporting is the fifth.
            ListItemKt.ListItem_HXNGIdc(headline, itemModifier, overline,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1387454676`, supporting, null, composer, 224262, 452)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
