/*
 * Provides two composable button slots over one boolean state, picked by kind. Kind 0 renders a
 * cancel Action whose click runs LyricsCancelAction. Any other kind renders a TextButton whose
 * click runs LyricsDismissAction with kind 1, and whose label comes from a shared composable
 * singleton.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.ComposableSingletonsAVPlayerScreen

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

// Two composable slots share this class; kind selects the one that runs.
class CancelSlotContent(
    val state: MutableState<Boolean>,
    val kind: Byte,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The handler is stored in the composition on first use and reused on later
                // recompositions instead of being rebuilt.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = LyricsCancelAction(state, 0)
                    composer.updateRememberedValue(onClick)
                }
                Action(R.string.cancel_label, false, onClick as () -> Unit, composer, 384, 2)
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // This slot has its own remembered handler, separate from the cancel slot's,
                // because each composable slot keeps its own group.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = LyricsDismissAction(state, 1)
                    composer.updateRememberedValue(onClick)
                }
                TextButton(onClick as () -> Unit, null, false, null, null, null, ComposableSingletonsAVPlayerScreen.textButtonContent, composer, 805306374, 510)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
