/*
 * Renders a Material TextButton whose click hands the trimmed text to onSave and then closes the
 * dialog by setting dialogOpen to false. The click handler is cached in the composition and
 * rebuilt only when one of the three captured objects changes, so recompositions reuse the same
 * lambda.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SettingsComponentsTextButton(
    private val textState: MutableState<String>,
    private val dialogOpen: MutableState<Boolean>,
    private val onSave: Function1<String, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Using or rather than || makes all three changed() calls run every time, so the
            // composer reads its stored slots in the same order on each pass.
            val invalid = composer.changed(onSave) or composer.changed(textState) or composer.changed(dialogOpen)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.Empty) {
                onClick = SettingsComponentsLambda33(onSave, textState, dialogOpen, 0)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                ComposableSingletonsSettingsComponents.lambda_421056621, composer, 805306368, 510)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
