/*
 * Renders one library list item. It fills the width with a minimum height of 64 and uses the
 * theme's surface colour. Its slots are remembered composable lambdas that capture the title, the
 * selection flag, the count, the counts map and a mutable state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

class UnifiedLibraryScreenKtExternalSyntheticLambda170(
    val title: String,
    val isSelected: Boolean,
    val count: Int,
    val counts: Map<String, Int>,
    val state: MutableState<*>
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int) {
        var flags = changedFlags
        // When the caller gave no stability bits for modifier (mask 6 is zero), the code compares
        // it itself. A changed modifier sets 4 and an unchanged one sets 2; for example, flags 0
        // with an equal modifier become 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val colors: ListItemColors = ListItemDefaults.colors_J08w3_E(
                (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).surface, composer
            )
            // The incoming modifier is kept first, and full width plus a minimum height of 64 are
            // appended after it.
            val modifier1: Modifier = SizeKt.`heightIn_VpY3zN4$default`(modifier.then(SizeKt.FillWholeMaxWidth), 64.0f, 0.0f, 2)
            val s = title
            ListItemKt.ListItem_HXNGIdc(
                ComposableLambdaKt.rememberComposableLambda(
                    159260617, true, UnifiedLibraryScreenKtExternalSyntheticLambda3(s), composer
                ),
                modifier1,
                ComposableLambdaKt.rememberComposableLambda(
                    -922118516, true, UnifiedLibraryScreenKtExternalSyntheticLambda4(s, isSelected, count), composer
                ),
                ComposableLambdaKt.rememberComposableLambda(
                    -1282578227, true, UnifiedLibraryScreenKtExternalSyntheticLambda5(s, counts, state), composer
                ),
                `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1643037938`, colors, composer, 224262, 388
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
