/*
 * Composable slot that shows one line of text chosen by conflict: the conflict message when true,
 * the saved message when false. The text is resolved from string resources in the current
 * composition, and the flag is fixed for this instance.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda81(private val conflict: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(
                if (conflict) R.string.lyrics_conflict else R.string.lyrics_saved, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
