/*
 * The Settings route (the route table in NavigationEntries.kt shows it): the settings page on top of pfBackStack, the
 * portal when nothing else is open. Back pops one settings page and leaves Settings from the
 * portal.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.AboutScreenContent
import ac.mdiq.podcini.ui.screens.prefscreens.AutomationScreen
import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportScreen
import ac.mdiq.podcini.ui.screens.prefscreens.LicensesScreen
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageScreen
import ac.mdiq.podcini.ui.screens.prefscreens.NotificationPrefScreen
import ac.mdiq.podcini.ui.screens.prefscreens.ProvidersScreen
import ac.mdiq.podcini.ui.screens.prefscreens.SyncScreen
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceScreen
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackScreen
import ac.mdiq.podcini.ui.screens.prefscreens.PortalScreen
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack
import ac.mdiq.podcini.ui.screens.prefscreens.pfNavBack
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The Settings route: the page on top of pfBackStack. */
@Composable
fun SettingsScreen() {
    if (pfBackStack.isEmpty()) pfBackStack.add(PFNav.Portal)
    BackHandler(true) { if (!pfNavBack()) navBack() }
    when (pfBackStack.last()) {
        PFNav.Portal -> PortalScreen()
        PFNav.Playback -> PlaybackScreen()
        PFNav.Interface -> UserInterfaceScreen()
        PFNav.Providers -> ProvidersScreen()
        PFNav.Automation -> AutomationScreen()
        PFNav.NetworkStorage -> NetworkStorageScreen()
        PFNav.Sync -> SyncScreen()
        PFNav.ImportExport -> ImportExportScreen()
        PFNav.Notification -> NotificationPrefScreen()
        PFNav.About -> remember { AboutScreenContent() }(PFNav.About)
        PFNav.Licenses -> LicensesScreen()
        else -> PortalScreen()
    }
}
