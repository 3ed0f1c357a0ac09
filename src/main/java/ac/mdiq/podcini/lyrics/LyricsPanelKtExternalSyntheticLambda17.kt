/*
 * Supplies two composable content blocks over one captured MutableState, picked by classId. Id 0
 * shows a close Action whose click handler is created once and then remembered. Any other id shows
 * a TextButton whose handler is rebuilt whenever the state object changes, with its label taken
 * from a shared composable in ComposableSingletons$EpisodeActionSheetKt.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.`ComposableSingletons$EpisodeActionSheetKt`
import ac.mdiq.podcini.ui.compose.EpisodeActionSheetKtExternalSyntheticLambda26
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda17(val state: MutableState<*>, val classId: Byte) : Function2<Any?, Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the marker for a remembered slot that has never been written.
        val empty = Composer.Empty
        when (classId.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = LyricsPanelKtExternalSyntheticLambda45(state)
                        composer.updateRememberedValue(onClick)
                    }
                    Action(R.string.close, false, onClick as () -> Unit, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The changed() check uses its own slot ahead of the remembered handler, so
                    // these two calls must keep this order; when it is true, the old handler,
                    // bound to the previous state, is replaced.
                    val stateChanged = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick === empty) {
                        onClick = EpisodeActionSheetKtExternalSyntheticLambda26(state, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$EpisodeActionSheetKt`.`_lambda$_1322069671`, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
