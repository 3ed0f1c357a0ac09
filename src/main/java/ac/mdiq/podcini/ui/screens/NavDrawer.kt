/*
 * The main window's drawer: the app's title, then one row per entry of navMap (icon, label and,
 * when above zero, its count), then the drawer's own rows: History (the History facet), Downloads
 * (the download transfers) and Settings. A navMap row opens its page through NavItemClickAction,
 * which selects a primary destination or opens the page on a cleared stack; every row closes the
 * drawer (drawerController) after navigating.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ComposablesKtExternalSyntheticLambda69
import ac.mdiq.podcini.ui.compose.NavItemClickAction
import ac.mdiq.podcini.utils.AppDiagnosticsExternalSyntheticLambda5
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun NavDrawerScreen() {
    val controller = drawerController
    val current = backStack.firstOrNull()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        navMap.entries.forEach { entry ->
            val onClick = remember(entry, controller) { NavItemClickAction(entry, controller) }
            NavigationDrawerItem(
                label = { Text(stringResource(entry.value.nameRes)) },
                selected = current == entry.value.navKey,
                onClick = onClick,
                icon = { Icon(entry.value.icon, null) },
                badge = { if (entry.value.count > 0) Text(entry.value.count.toString()) })
        }
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
        val top = backStack.lastOrNull()
        val history = remember(controller) { AppDiagnosticsExternalSyntheticLambda5(controller, 3) }
        DrawerRow(Icons.Filled.History, R.string.history_label, top == Facets("History")) { history() }
        val downloads = remember(controller) { ComposablesKtExternalSyntheticLambda69(controller, 1) }
        DrawerRow(Icons.Filled.Download, R.string.downloads_label, top == DownloadTransfers) { downloads() }
        DrawerRow(Icons.Filled.Settings, R.string.archive_settings, top == Settings) {
            navTo(Settings, PopMode.Clear)
            controller?.close()
        }
    }
}

@Composable
private fun DrawerRow(icon: ImageVector, labelRes: Int, selected: Boolean, onClick: () -> Unit) {
    NavigationDrawerItem(label = { Text(stringResource(labelRes)) }, selected = selected, onClick = onClick, icon = { Icon(icon, null) })
}
