/*
 * Shows the string resource textRes as Text. When shouldExecute reports no need to run, the group
 * is skipped via skipToGroupEnd.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class LyricsPanelKtExternalSyntheticLambda51(val textRes: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Text(stringResource(textRes))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
