/*
 * Composable label that shows the string resource whose id the MutableIntState holds. It skips its
 * body when the composer reports nothing changed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

class AVPlayerScreenKtExternalSyntheticLambda118(val label: MutableIntState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        // Reading intValue here subscribes the text to that state, so storing a new id recomposes
        // only this label.
        Text_Nvy7gAk(stringResource(label.intValue, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
    }
}
