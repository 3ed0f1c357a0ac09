/*
 * Function object with the composable-lambda signature that renders FeedsSettingsScreen and
 * ignores both of its arguments.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreen
import androidx.compose.runtime.Composer

internal class FeedsSettingsScreenUpdater : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        FeedsSettingsScreen()
    }
}
