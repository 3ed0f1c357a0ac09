/*
 * Fills a dropdown menu column with four items and puts a divider before the last one. Each item
 * pairs fixed composable content with a click handler that acts on the captured view model and
 * states. Handlers are kept in the composer's remembered slots, so recompositions reuse them
 * rather than allocating new ones. The remember calls are positional: each rememberedValue reads
 * the next slot. The four handlers must therefore be requested in the same order every time, and
 * no branch may add or skip one.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * state is shared by the second, third and fourth handlers, while secondState reaches only the
 * first.
 */
class UnifiedSearchScreenLambda15(
    val vm: EverywhereSearchVM,
    val state: MutableState<*>,
    val secondState: MutableState<*>
) : Function3<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // flags carry the change bits for this call; when they say nothing changed and skipping is
        // allowed, the whole menu is left as it was.
        if (composer.shouldExecute(flags and 0b10001 != 0b10000, flags and 0b1)) {
            var remembered = composer.rememberedValue()
            // No key is checked here, so this handler is created once on first composition and
            // keeps the state and secondState it captured then.
            if (remembered === Composer.Empty) {
                remembered = androidx.glance.appwidget.`LayoutStateDefinition$$ExternalSyntheticLambda0`(state, secondState, 1)
                composer.updateRememberedValue(remembered)
            }
            val clickHandler = remembered as () -> Unit
            androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_2012401633`,
                clickHandler,
                null,
                null,
                false,
                null,
                null,
                composer,
                54,
                508,
            )
            val firstVm = vm
            val firstChanged = composer.changedInstance(firstVm)
            var firstRemembered = composer.rememberedValue()
            // Rebuilt whenever the view model instance changes so the handler never holds an
            // earlier view model; state itself is not compared.
            if (firstChanged || firstRemembered === Composer.Empty) {
                firstRemembered = UnifiedSearchScreenLambda25(firstVm,state)
                composer.updateRememberedValue(firstRemembered)
            }
            var secondClickHandler = firstRemembered as () -> Unit
            androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_2056372458`,
                secondClickHandler,
                null,
                null,
                false,
                null,
                null,
                composer,
                6,
                508,
            )
            val secondVm = vm
            val secondChanged = composer.changedInstance(secondVm)
            var secondRemembered = composer.rememberedValue()
            if (secondChanged || secondRemembered === Composer.Empty) {
                secondRemembered = UnifiedSearchScreenLambda26(secondVm,state)
                composer.updateRememberedValue(secondRemembered)
            }
            var thirdClickHandler = secondRemembered as () -> Unit
            androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_993183849`,
                thirdClickHandler,
                null,
                null,
                false,
                null,
                null,
                composer,
                6,
                508,
            )
            androidx.compose.material3.DividerKt.HorizontalDivider_9IZ8Weo(
                null,
                0.0f,
                0L,
                composer,
                0,
                7,
            )
            // Like the first handler, this one is built once and stays tied to the state captured
            // at first composition.
            var lastRemembered = composer.rememberedValue()
            if (lastRemembered === Composer.Empty) {
                lastRemembered = UnifiedSearchScreenLambda27(state)
                composer.updateRememberedValue(lastRemembered)
            }
            var lastClickHandler = lastRemembered as () -> Unit
            androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                `ComposableSingletons$UnifiedSearchScreenKt`.`lambda$70004760`,
                lastClickHandler,
                null,
                null,
                false,
                null,
                null,
                composer,
                54,
                508,
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
