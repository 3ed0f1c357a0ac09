/*
 * Composable slot that draws the keep action. Its handler is a
 * LyricsPanelKtExternalSyntheticLambda40 capturing the index, selection and dialog states.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda80(
    private val indexState: MutableIntState,
    private val selectedState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            var remembered = composer.rememberedValue()
            // Remembered without keys, so the handler is built on the first composition only.
            // Later compositions reuse the handler holding the first state holders passed in.
            if (remembered === Composer.Empty) {
                remembered = LyricsPanelKtExternalSyntheticLambda40(indexState, selectedState, dialogState)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            LyricsPanelKt.Action(R.string.lyrics_keep, false, remembered as Function0<Unit>, composer, 384, 2)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
