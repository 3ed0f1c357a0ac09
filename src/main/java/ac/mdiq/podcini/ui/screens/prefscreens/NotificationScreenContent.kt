/*
 * Shows the notification preferences screen for a PFNav.Notification destination by calling
 * NotificationPrefScreen.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

class NotificationScreenContent {
    @Composable
    operator fun invoke(
        key: PFNav.Notification,
    ) {
        NotificationPrefScreen()
    }
}
