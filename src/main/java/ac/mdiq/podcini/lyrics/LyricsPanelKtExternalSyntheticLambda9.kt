/*
 * Draws one of two buttons chosen by id. Id 0 draws an Action labelled with the cancel string; any
 * other id draws a TextButton whose content comes from ComposableSingletons$AVPlayerScreenKt. Both
 * click handlers are built from the same held Boolean state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerScreenKtExternalSyntheticLambda65
import ac.mdiq.podcini.ui.screens.`ComposableSingletons$AVPlayerScreenKt`
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda9(private val state: MutableState<Boolean>, private val id: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (id.toInt()) {
            0 -> {
                // The body runs only when the composer asks for it; otherwise skipToGroupEnd keeps
                // what was drawn before.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    // The handler is created only when the slot is empty, that is, on first
                    // composition, and the same instance is reused on every later pass.
                    if (onClick === empty) {
                        onClick = LyricsPanelKtExternalSyntheticLambda69(state)
                        composer.updateRememberedValue(onClick)
                    }
                    Action(R.string.cancel_label, false, onClick as () -> Unit, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // The same first-composition-only rule applies here, with id 0 passed to
                        // the handler.
                        onClick = AVPlayerScreenKtExternalSyntheticLambda65(state, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$AVPlayerScreenKt`.`lambda$321132726`, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
