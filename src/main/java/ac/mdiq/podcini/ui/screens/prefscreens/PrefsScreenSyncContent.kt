/*
 * Shows the sync settings page in the PFNav.Sync scope, takes over back navigation, and opens
 * ReceiveContentDialog when the page's refresh callback fires.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.ReceiveContentDialog
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

val PrefsScreenSyncContent:
        @Composable (PFNav.Sync.() -> Unit) = {
    var autoBackup by remember { mutableStateOf(false) }
    if (autoBackup) ReceiveContentDialog(0, onDismissRequest = { autoBackup = false })
    BackHandler(onBack = remember { BackAction() })
    SettingsPage(PrefsScreenSyncPageContent(refresh = { autoBackup = true }))
}
