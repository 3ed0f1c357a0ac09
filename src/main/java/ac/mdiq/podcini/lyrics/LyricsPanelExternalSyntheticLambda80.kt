/*
 * Shows a single cancel button through LyricsPanelKt.Action, with a click handler that is built
 * once and kept in the composer.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Cancel action of a dialog. */
class LyricsPanelExternalSyntheticLambda80(
    val state: MutableState<*>,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var onCancel = composer.rememberedValue()
            // The handler captures the state object, not its value, so one instance stays valid
            // for all later recompositions.
            if (onCancel === Composer.Empty) {
                onCancel = LyricsPanelExternalSyntheticLambda35(state, 0.toByte())
                composer.updateRememberedValue(onCancel)
            }
            LyricsPanelKt.Action(studio.beldavan.podcini.R.string.cancel_label, false, onCancel as () -> Unit, composer, 384, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
