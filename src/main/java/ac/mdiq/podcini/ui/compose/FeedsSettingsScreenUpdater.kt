/*
 * Composable lambda object that renders FeedsSettingsScreen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreen
import androidx.compose.runtime.Composable

internal class FeedsSettingsScreenUpdater : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedsSettingsScreen()
    }
}
