/*
 * Exposes FeedsSettingsScreen as a stored composable lambda that takes no arguments.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

internal val FeedsSettingsScreenRestart: @Composable () -> Unit = {
    FeedsSettingsScreen()
}
