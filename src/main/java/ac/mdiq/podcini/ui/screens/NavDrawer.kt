/*
 * The main window's drawer: the app's title, then one row per entry of navMap (icon, label and,
 * when above zero, its count). A row opens its page through NavItemClickAction, which selects a
 * primary destination or opens the page on a cleared stack, and closes the drawer.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.NavItemClickAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun NavDrawerScreen(drawerController: DrawerController?) {
    val current = backStack.firstOrNull()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        navMap.entries.forEach { entry ->
            val onClick = remember(entry, drawerController) { NavItemClickAction(entry, drawerController) }
            NavigationDrawerItem(
                label = { Text(stringResource(entry.value.nameRes)) },
                selected = current == entry.value.navKey,
                onClick = onClick,
                icon = { Icon(entry.value.icon, null) },
                badge = { if (entry.value.count > 0) Text(entry.value.count.toString()) })
        }
    }
}
