/*
 * Composable content that draws a TextButton with a shared label. Its onClick wraps the captured
 * Boolean state and is kept in the composer's remembered slot.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda23(
    private val state: MutableState<Boolean>): Function2<Any?, Any?, Any?> {
    private fun content(
        composer: Composer,
        changed: Int
    ) {
        // When the changed bits allow a skip, the body is skipped and the prior output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val stateChanged = composer.changed(state)
            var onClick = composer.rememberedValue()
            // The handler is recreated only for a new state object or on first composition.
            // TextButton therefore usually receives the same instance and does not need to
            // recompose for it.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = UnifiedLibraryScreenLambda43(state)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1959505186`, composer, 805306368, 510)
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(first: Any?, second: Any?): Any {
        content(first as Composer, second as Int)
        return Unit
    }
}
