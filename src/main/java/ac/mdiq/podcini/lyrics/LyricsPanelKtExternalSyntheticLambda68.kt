/*
 * Draws a single cancel Action inside a composable slot, skipping the body when the composer
 * reports that nothing changed.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda68(val state: MutableState<String?>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The handler is cached in the slot table with no key, so
            // LyricsPanelKtExternalSyntheticLambda39 is built once on first composition and reused
            // on every later pass.
            var onCancel = composer.rememberedValue()
            if (onCancel === Composer.Empty) {
                onCancel = LyricsPanelKtExternalSyntheticLambda39(state)
                composer.updateRememberedValue(onCancel)
            }
            Action(R.string.cancel_label, false, onCancel as Function0<Unit>, composer, 384, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
