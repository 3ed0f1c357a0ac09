/*
 * Renders a single text button with fixed content, whose click handler is built from the given
 * MutableState.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.`ComposeViewContext$$ExternalSyntheticLambda0`

class PrefsScreenButtonContent(@JvmField val state: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // The handler is created on the first composition only, while the slot still holds
            // Composer.Empty, and the same instance is passed to the button after that.
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = `ComposeViewContext$$ExternalSyntheticLambda0`(state, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            TextButton(
                onClick = onClick as () -> Unit,
                content = `ComposableSingletons$PrefsScreenKt`.`lambda$1271382901`
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
