/*
 * Composable content that draws a TextButton with a shared label. Its click handler is built from
 * the captured Boolean state and remembered across recompositions.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda15(
    private val state: MutableState<Boolean>): Function2<Any?, Any?, Any?> {
    private fun content(
        composer: Composer,
        changed: Int
    ) {
        // The body runs only when the changed bits require it. Otherwise the group is skipped and
        // the earlier output stays in place.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val stateChanged = composer.changed(state)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt only when state is a different object or nothing has been
            // remembered yet. This lets the same handler instance survive recomposition.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = UnifiedLibraryScreenLambda45(state)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$381403678`, composer, 805306368, 510)
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(first: Any?, second: Any?): Any {
        content(first as Composer, second as Int)
        return Unit
    }
}
