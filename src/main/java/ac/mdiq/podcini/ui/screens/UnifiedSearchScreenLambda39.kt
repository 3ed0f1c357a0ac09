/*
 * Composes one lazy-list item: a text button with 16 dp horizontal padding. Its click handler
 * comes from the view model, and its label is a composable built from the captured items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesVMKtLambda31
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class UnifiedSearchScreenLambda39(val vm: EverywhereSearchVM, val items: List<Any>) : Function3<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 0b10001 != 0b10000, flags and 0b1)) {
            val currentVm = vm
            val changed = composer.changedInstance(currentVm)
            var remembered = composer.rememberedValue()
            // Identity comparison of the view model means a new view model gets a new handler,
            // while the same one reuses the stored instance.
            if (changed || remembered === Composer.Empty) {
                remembered = EpisodesVMKtLambda31(currentVm, 1)
                composer.updateRememberedValue(remembered)
            }
            androidx.compose.material3.ButtonKt.TextButton(remembered as () -> Unit,
                androidx.compose.foundation.layout.PaddingKt.`padding_VpY3zN4$default`(androidx.compose.ui.Modifier, 16.0f, 0.0f, 2),
                false, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1035952807, true,
                    UnifiedSearchScreenLambda54(items), composer),
                composer, 805306416, 508)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
