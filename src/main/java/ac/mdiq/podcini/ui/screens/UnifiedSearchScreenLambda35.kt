/*
 * Composes one lazy-list item: a text button with 16 dp horizontal padding and fixed content,
 * whose click handler is built from the captured expanded state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesVMKtLambda40
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class UnifiedSearchScreenLambda35(val expanded: MutableState<*>) : Function3<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Skips the item when the flags show no change and the composer allows skipping.
        if (composer.shouldExecute(flags and 0b10001 != 0b10000, flags and 0b1)) {
            var remembered = composer.rememberedValue()
            // Without a key check the handler is made once per item slot and keeps the expanded
            // state object captured on first composition; a different MutableState passed later
            // would not reach it.
            if (remembered === Composer.Empty) {
                remembered = EpisodesVMKtLambda40(expanded, 1)
                composer.updateRememberedValue(remembered)
            }
            androidx.compose.material3.ButtonKt.TextButton(
                remembered as () -> Unit,
                androidx.compose.foundation.layout.PaddingKt.`padding_VpY3zN4$default`(
                    androidx.compose.ui.Modifier,
                    16.0f,
                    0.0f,
                    2,
                ),
                false,
                null,
                null,
                null,
                `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_1707930285`,
                composer,
                805306422,
                508,
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
